package com.jallenia.base.data.bean

/**
 * 转盘信息
 */
data class LuckBean(
    /** 剩余可抽次数 */
    val remainNumber: Int = 0,
    /** 今日剩余次数 */
    val todayLeftNumber: Int = 0,
    /** 距下次可抽的秒数，倒计时时逐秒递减 */
    var timeSlot: Int = 0,
    /** 累计手机碎片 */
    val mobileFragment: Int = 0
)
