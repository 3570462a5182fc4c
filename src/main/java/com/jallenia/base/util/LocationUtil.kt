/*
 * Reports whether the GPS provider is on, and picks a current location from the cached last fixes
 * of the enabled providers without requesting any new update.
 */
package com.jallenia.base.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * 定位工具
 */
object LocationUtil {

    /**
     * A getter, so the manager is fetched from the application on each use instead of being held.
     */
    private val locationManager: LocationManager
        get() = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * GPS 是否开启
     */
    fun isGpsEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * 取当前位置：已开启的定位源中最近一次的位置；没有定位权限或没有位置时返回 null
     */
    @SuppressLint("MissingPermission")
    fun startLocation(): Location? {
        // Either fine or coarse permission is enough; with neither, null is returned before any
        // provider is asked.
        val granted = ContextCompat.checkSelfPermission(
            Utils.getApp(), Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            Utils.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) return null
        // Nulls are dropped from the enabled providers' last fixes and the one with the latest
        // time wins, e.g. fixes timed 100 and 250 give the second; no fixes give null.
        return locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }
}
