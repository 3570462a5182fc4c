package com.jallenia.base.constants

/**
 * 本地缓存（MMKV）的键
 */
object CacheKey {

    /**
     * 上次进入 WiFi 保镖页的时间（毫秒）
     */
    const val lastEnterWifiGuardTime = "last_enter_wifi_guard_time"
}
