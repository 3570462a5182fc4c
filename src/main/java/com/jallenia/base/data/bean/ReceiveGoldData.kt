package com.jallenia.base.data.bean

/**
 * 领取金币的结果：本次所得与领取后的余额
 */
data class ReceiveGoldData(
    /** 领取后的金币余额 */
    var point: Int = 0,
    /** 领取后的余额折合金额（元） */
    var money: String = "",
    /** 本次领取的金币 */
    val receivePoint: Int = 0,
    /** 是否可以看视频翻倍，1 可以 */
    var accessDoublePoint: Int = 0,
    /** 翻倍领取时回传的凭证 */
    val doublePointSecret: String = "",
    /** 翻倍领取的类型 */
    val desType: Int = 0,
    /** 账户类型，1 与 8 不显示翻倍 */
    val accountType: Int = 0,
    /** 领取状态，1 表示得到手机碎片 */
    val status: Int = 0,
    /** 参与抽奖得到的券码 */
    val ticketCode: String = ""
)
