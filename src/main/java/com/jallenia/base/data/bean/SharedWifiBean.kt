package com.jallenia.base.data.bean

/**
 * 附近分享的 WiFi
 */
class SharedWifiBean
