package com.jallenia.wifi.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The signal boost's strength bar. The screen sets its colour with setBackgroundResource;
 * animateFill grows it from the left edge to its full width.
 */
class SignalBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun animateFill() {
        pivotX = 0f
        scaleX = 0f
        animate().scaleX(1f).setDuration(800L).start()
    }
}
