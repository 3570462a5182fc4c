package com.jallenia.base.data.bean

/**
 * 红包雨闯关进度
 */
data class StormBean(
    /** 已连续打开的红包数，即下一个要打开的位置 */
    val continuityNumber: Int = 0
)
