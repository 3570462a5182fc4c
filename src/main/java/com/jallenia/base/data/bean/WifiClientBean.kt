package com.jallenia.base.data.bean

/**
 * 连接在同一 WiFi 下的设备
 */
data class WifiClientBean(
    val name: String = "",
    val ip: String = "",
    /** MAC 地址，未知时为空 */
    val macAddress: String = ""
)
