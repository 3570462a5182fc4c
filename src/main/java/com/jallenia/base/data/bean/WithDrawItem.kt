package com.jallenia.base.data.bean

/**
 * 提现档位
 */
data class WithDrawItem(
    /** 金额（元） */
    val money: String = "",
    /** 所需金币 */
    val point: Int = 0,
    /** 档位标识，提现时提交 */
    val uniqueCode: String = ""
)
