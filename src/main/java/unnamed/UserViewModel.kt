/*
 * Holds two account actions, logout and WeChat binding. Each sends an empty request through launch
 * and execute, then updates the stored login kept by LoginManager and reports the outcome on its
 * own LiveData. Success posts true and any other Result posts false.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.LoginManager

/**
 * 账号：退出登录
 */
class UserViewModel : BaseViewModel<BaseRepository<*>>() {

    val logoutLiveData = MutableLiveData<Boolean>()

    val bindWechatLiveData = MutableLiveData<Boolean>()

    /**
     * 成功时清空本地登录信息（token 置空）后发送 true，否则发送 false
     */
    fun logout() {
        launch({
            execute { api.logout(hashMapOf()) }
        }, {
            if (it is Result.Success) {
                // The reset login is stored before true is posted, so an observer that reacts to
                // the logout already reads the logged-out state.
                LoginManager.setLoginInfo(LoginInfoBean(id = LoginManager.DEFAULT_USERID_VALUE))
                logoutLiveData.value = true
            } else {
                logoutLiveData.value = false
            }
        })
    }

    /**
     * 绑定微信：成功时保存返回的登录信息并记下已绑定微信后发送 true，否则发送 false
     */
    fun bindWechat() {
        launch({
            execute { api.bindWechat(hashMapOf()) }
        }, {
            if (it is Result.Success) {
                // The returned login and the bound-WeChat flag are both stored before true is
                // posted, so observers see the updated account.
                LoginManager.setLoginInfo(it.data)
                LoginManager.setWeChat(1)
                bindWechatLiveData.value = true
            } else {
                bindWechatLiveData.value = false
            }
        })
    }
}
