package com.jallenia.wifi.model

/**
 * 一次 WiFi 信号强度的读数
 * @property dbm 信号强度（dBm，负数）
 */
data class SignalSample(val dbm: Int)
