package com.jallenia.wifi.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The signal meter's dial: a grey ring with a green arc for the signal strength in percent
 * (setPercent, 0..100).
 */
class SignalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E0E0E0")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#14BE84")
    }
    private val oval = RectF()

    var percent = 0
        private set

    /** Values outside 0..100 are clamped. */
    fun setPercent(percent: Int) {
        this.percent = percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = minOf(width, height) / 14f
        trackPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (percent > 0) {
            canvas.drawArc(oval, -90f, 360f * percent / 100f, false, arcPaint)
        }
    }
}
