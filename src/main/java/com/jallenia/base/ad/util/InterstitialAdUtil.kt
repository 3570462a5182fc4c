/*
 * Throttles interstitial ads with process-wide state. Nothing shows until initShowComplete is
 * called. After that, isShowAd requires more than 3 seconds since the last show and a wait of at
 * least AD_FULL_INTERVAL[count] seconds, where count is the number of successful shows.
 * showSuccess advances the count and restarts the timer, and reset returns to the uninitialised
 * state.
 */
package com.jallenia.base.ad.util

import android.os.SystemClock
import com.jallenia.base.constants.Constants

object InterstitialAdUtil {

    private var lastShowTime = SystemClock.elapsedRealtime()
    private var hasShowCount = 0
    private var initShow = false

    fun getInitShow(): Boolean {
        return initShow
    }

    fun initShowComplete() {
        initShow = true
        lastShowTime = SystemClock.elapsedRealtime()
    }

    fun isShowAd(): Boolean {
        if (!initShow) {
            return false
        }
        return if (checkTimeGapAccess()) {
            // The index is clamped, so with three intervals, counts 0, 1 and 2 use entries 0 to 2,
            // and every later show reuses entry 2.
            val index = if (hasShowCount >= Constants.AD_FULL_INTERVAL.size) {
                Constants.AD_FULL_INTERVAL.size - 1
            } else {
                hasShowCount
            }
            SystemClock.elapsedRealtime() - lastShowTime >= (Constants.AD_FULL_INTERVAL[index] * 1000)
        } else {
            false
        }
    }

    /**
     * 展示成功
     */
    fun showSuccess() {
        hasShowCount++
        lastShowTime = SystemClock.elapsedRealtime()
    }

    fun reset() {
        hasShowCount = 0
        this.initShow = false
    }

    /**
     * 距上次展示是否已超过3秒
     */
    private fun checkTimeGapAccess(): Boolean {
        var result = false
        val now: Long = SystemClock.elapsedRealtime()
        val gap = now - lastShowTime
        if (gap > 3_000) {
            result = true
        }
        return result
    }

}
