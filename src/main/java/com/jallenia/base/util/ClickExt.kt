package com.jallenia.base.util

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：上次响应后 [delay] 毫秒内的点击被忽略
 */
fun View.clickDelay(delay: Long = 500, onClick: (View) -> Unit) {
    // Each call to clickDelay captures its own time here, so setting a new listener resets the
    // window.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= delay) {
            lastClickTime = now
            onClick(view)
        }
    }
}

/**
 * The same as [View.clickDelay], with the view passed as an argument.
 */
@JvmName("clickDelayOn")
fun clickDelay(view: View, delay: Long, onClick: (View) -> Unit) {
    view.clickDelay(delay, onClick)
}
