/*
 * Gives the screen height in pixels from the system display metrics.
 */
package com.jallenia.base.util

import android.content.res.Resources

/**
 * 屏幕工具
 */
object ScreenUtil {

    /**
     * 屏幕高度（px）
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }
}
