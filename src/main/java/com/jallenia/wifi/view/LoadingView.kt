package com.jallenia.wifi.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

/**
 * A busy indicator: its image turns from startAnimation() until stopLoading().
 */
class LoadingView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun startAnimation() {
        val rotation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotation.duration = 1000
        rotation.repeatCount = Animation.INFINITE
        rotation.interpolator = LinearInterpolator()
        startAnimation(rotation)
    }

    fun stopLoading() {
        clearAnimation()
    }
}
