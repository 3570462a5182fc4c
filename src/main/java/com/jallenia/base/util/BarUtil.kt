/*
 * Reads the framework's status_bar_height dimension from the system resources, giving 0 when that
 * resource id cannot be found.
 */
package com.jallenia.base.util

import android.content.res.Resources

/**
 * 系统栏工具
 */
object BarUtil {

    /**
     * 状态栏高度（px），系统未提供时为 0
     */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
