/*
 * Persists the user session in MMKV: the Gson-serialized LoginInfoBean, the token, the phone and
 * WeChat binding flags, and membership state, while userId lives only in memory. setLoginInfo
 * writes all of these in one pass. getUserInfo parses the JSON back and refreshes userId. Login is
 * judged only by a non-empty stored token. Membership means either the paid flag equals 1 or a
 * trial started less than two hours ago.
 */
package com.jallenia.base.manager

import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.util.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 用户管理类
 */
object LoginManager {

    private const val LOGIN_INFO = "login_info"
    private const val TOKEN = "token"
    private const val BIND_MOBILE = "bind_mobile"
    private const val BIND_WX = "bind_wx"
    private const val IS_MEMBER = "is_member"
    private const val MEMBER_EXPIRE_TIME = "member_expire_time"
    private const val MEMBER_EXPERIENCE_TIME = "member_experience_time"
    val DEFAULT_USERID_VALUE = "0"

    /**
     * 用户id
     */
    var userId = DEFAULT_USERID_VALUE

    /**
     * Stores the trial start time as epoch milliseconds; 0 means there is no trial.
     */
    fun getMemberExperienceTime() = MMKVUtil.get(MEMBER_EXPERIENCE_TIME, 0L) as Long

    fun getMemberExpireTime() : Long = MMKVUtil.get(MEMBER_EXPIRE_TIME) as Long

    fun getToken(): String {
        return MMKVUtil.get(TOKEN) as String
    }

    fun getUserInfo(): LoginInfoBean? {
        // Empty JSON means no stored user, so the method returns null and leaves userId untouched.
        val json = MMKVUtil.get(LOGIN_INFO) as String
        if (json.isEmpty()) {
            return null
        }
        val userInfo = Gson().fromJson<LoginInfoBean>(json, object :
            TypeToken<LoginInfoBean>() {}.type)
        // As a side effect, reading the profile syncs the in-memory userId with the stored id.
        userId = userInfo.id
        return userInfo
    }

    fun isBindMobile() = MMKVUtil.get(BIND_MOBILE, 0) == 1

    fun isBindWeChat() = MMKVUtil.get(BIND_WX, 0) == 1

    fun isLogin(): Boolean {
        val token = getToken()
        return token.isNotEmpty()
    }

    /**
     * Either paid membership (IS_MEMBER == 1) or an active trial counts.
     */
    fun isMember(): Boolean {
        return MMKVUtil.get(IS_MEMBER, 0) == 1 || isTemporaryMember()
    }

    fun isPaymentMember() = MMKVUtil.get(IS_MEMBER, 0) == 1

    fun isTemporaryMember(): Boolean {
        val memberExperienceTime = getMemberExperienceTime()
        if (memberExperienceTime != 0L)
        {
            // 120*60*1000 = 7,200,000 ms, which is two hours, so a trial started 90 minutes ago
            // still counts. An expired trial is reset to 0, so later calls skip the time check.
            if (System.currentTimeMillis() - memberExperienceTime < 120*60*1000)
                return true
            else
                setMemberExperienceTime(0L)
        }
        return false
    }

    fun setIsMember(value: Int) {
        MMKVUtil.save(IS_MEMBER, value)
    }

    /**
     * The token and binding flags are also stored under their own keys, so isLogin and
     * isBindMobile/isBindWeChat can read them without parsing the JSON.
     */
    fun setLoginInfo(info: LoginInfoBean) {
        val json = Gson().toJson(info)
        MMKVUtil.save(LOGIN_INFO, json)
        setToken(info.token)
        setMobile(info.bindMobile)
        setWeChat(info.bindWechat)
        userId = info.id
    }

    fun setMemberExperienceTime(value: Long){
        MMKVUtil.save(MEMBER_EXPERIENCE_TIME, value)
    }

    /**
     * A null value leaves the stored expiry unchanged. Non-numeric text makes toLong throw a
     * NumberFormatException.
     */
    fun setMemberExpireTime(value: String?) {
        if (value !=null) {
            MMKVUtil.save(MEMBER_EXPIRE_TIME, value.toLong())
        }
    }

    /**
     * Copies the server VIP state: the paid flag, plus the expiry when it is not null.
     */
    fun setMemberInfo(bean: VipInfoBean) {
        setIsMember(bean.isMember)
        setMemberExpireTime(bean.memberExceedTime)
    }

    /**
     * 设置是否绑定手机
     */
    fun setMobile(value: Int) {
        MMKVUtil.save(BIND_MOBILE, value)
    }

    fun setToken(token: String) {
        MMKVUtil.save(TOKEN, token)
    }

    fun setWeChat(value: Int) {
        MMKVUtil.save(BIND_WX, value)
    }
}
