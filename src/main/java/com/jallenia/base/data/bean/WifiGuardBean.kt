package com.jallenia.base.data.bean

/**
 * WiFi 保镖的保护记录
 */
data class WifiGuardBean(
    /** 受保护的 WiFi 名称 */
    val SSID: String = "",
    /** 保护状态 */
    val status: Int = 0,
    /** 开启保护的时间（毫秒） */
    val createTime: Long = 0L
)
