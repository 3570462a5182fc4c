package unnamed

import com.jallenia.base.util.TimeUtil

/**
 * 红包签到周期中的一天，由 SignManager 以 JSON 存于 MMKV
 */
data class SignRecord(
    /** 周期中的第几天，1..7 */
    val day: Int,
    /** 当天零点的时间戳 */
    val time: Long,
    /** 当天是否签到过 */
    var isSigned: Boolean,
    /** 当天已领取的次数，每天最多 10 次 */
    var signedDays: Int,
    /** 当天累计领取的金额（元） */
    var amount: Double = 0.0
) {
    /** 1 表示今天的记录，其余日子为 0 */
    val status: Int
        get() = if (TimeUtil.isToday(time)) 1 else 0

    /** 当天是否已有金额入账 */
    val isRewarded: Boolean
        get() = amount > 0
}
