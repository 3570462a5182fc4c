/*
 * Reads the device's ANDROID_ID through the application held by Utils, so Utils.init must have run
 * before the first call.
 */
package com.jallenia.base.util

import android.annotation.SuppressLint
import android.provider.Settings

/**
 * 设备信息工具
 */
object DeviceUtil {

    /**
     * 设备 ANDROID_ID，取不到时为 ""
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
