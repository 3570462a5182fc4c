/*
 * Checks the active network through the ConnectivityManager, which is fetched from the application
 * on each call.
 */
package com.jallenia.base.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络状态工具，读取当前活动网络
 */
object NetworkUtil {

    private val connectivityManager: ConnectivityManager
        get() = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * 是否有已连接的网络
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // With no active network the chain gives null, which does not equal true.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * 当前是否通过 WiFi 连接
     */
    @Suppress("DEPRECATION")
    fun isWifiData(): Boolean {
        // Wi-Fi counts only when that active network is also connected.
        val info = connectivityManager.activeNetworkInfo ?: return false
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }
}
