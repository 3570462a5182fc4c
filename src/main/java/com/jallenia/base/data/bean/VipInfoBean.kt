package com.jallenia.base.data.bean

/**
 * 会员信息
 */
data class VipInfoBean(
    /** 是否会员，1 是 */
    val isMember: Int = 0,
    /** 会员到期时间（毫秒），可能为空 */
    val memberExceedTime: String? = null
)
