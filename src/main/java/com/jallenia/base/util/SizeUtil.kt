/*
 * Converts dp to pixels by the system density with rounding: 10dp at density 2.75 gives 27.5 +
 * 0.5, so 28.
 */
package com.jallenia.base.util

import android.content.res.Resources

/**
 * 尺寸换算工具
 */
object SizeUtil {

    /**
     * dp 转 px，四舍五入
     */
    fun dp2px(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
