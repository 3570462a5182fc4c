package com.jallenia.base.data.bean

/**
 * 转盘抽奖结果
 */
data class GetLuckBean(
    /** 中奖格子，1、3、5、7 为手机碎片，其余为金币 */
    val index: Int = 0,
    /** 本次所得金币 */
    val receivePoint: Int = 0,
    /** 本次所得手机碎片 */
    val receiveMobileFragment: Int = 0,
    /** 累计手机碎片（满 100 可兑换） */
    val mobileFragment: Int = 0,
    /** 抽奖后的金币余额 */
    val point: Int = 0,
    /** 抽奖后的余额折合金额（元） */
    val money: String = ""
)
