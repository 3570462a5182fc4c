package com.jallenia.base.data.bean

/**
 * 今日油价：地区、日期，92/95/98 号汽油与 0 号柴油的价格（元/升）
 */
data class GasPriceBean(
    val province: String = "",
    val date: String = "",
    val p92: String = "",
    val p95: String = "",
    val p98: String = "",
    val p0: String = ""
)
