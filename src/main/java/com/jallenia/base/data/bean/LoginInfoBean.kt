package com.jallenia.base.data.bean

/**
 * 登录用户信息
 */
data class LoginInfoBean(
    /** 用户 id */
    val id: String = "",
    /** 登录凭证 */
    val token: String = "",
    /** 是否绑定手机，1 已绑定 */
    val bindMobile: Int = 0,
    /** 是否绑定微信，1 已绑定 */
    val bindWechat: Int = 0,
    /** 是否提现过，0 未提现 */
    val hasWithdraw: Int = 0,
    val nickname: String? = null,
    /** 头像地址 */
    val headimgurl: String? = null,
    val mobile: String? = null
)
