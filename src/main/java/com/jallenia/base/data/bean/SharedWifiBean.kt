package com.jallenia.base.data.bean

/**
 * 附近分享的 WiFi
 */
class SharedWifiBean {
    /** WiFi 的 MAC（BSSID） */
    var wifiMac: String = ""

    /** 分享者填写的密码 */
    var password: String = ""
}
