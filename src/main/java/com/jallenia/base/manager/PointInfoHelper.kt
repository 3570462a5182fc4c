package com.jallenia.base.manager

import com.jallenia.base.data.bean.PointInfoBean

/**
 * 积分信息类
 */
object PointInfoHelper {

    /**
     * 积分相关信息
     */
    var pointInfo: PointInfoBean = PointInfoBean()

    /**
     * 连签天数
     */

    var continuityDays: Int = 0
}
