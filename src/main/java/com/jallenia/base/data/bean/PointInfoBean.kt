package com.jallenia.base.data.bean

/**
 * 用户积分信息
 */
class PointInfoBean {
    /** 金币余额 */
    var point: Int = 0

    /** 余额折合金额（元） */
    var money: String = "0"

    /** 累计领取的金币 */
    var receivePoint: Int = 0
}
