package com.jallenia.wifi.util

/**
 * 当前连接的 WiFi 及其安全检查结果
 */
data class ConnectedWifi(val wifiName: String, val checkResult: String)
