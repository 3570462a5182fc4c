/*
 * Keeps at most one running animator per view in a map. Every start or reset call first cancels
 * that view's entry, so rotation and breathing never overlap on one view.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 按钮与加载图标的动画：加载中的图标一直旋转，可点击的按钮一直呼吸缩放
 */
object ButtonStateHelper {

    /**
     * Holds strong references to the views until stop or reset removes them.
     */
    private val animators = HashMap<View, Animator>()

    /**
     * 让 view 每 durationMs 毫秒转一圈，直到 stopRotation
     */
    fun startRotation(view: View, durationMs: Int) {
        stop(view)
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = durationMs.toLong()
            repeatCount = ValueAnimator.INFINITE
            // Linear timing keeps the speed constant across the wrap from 360 back to 0, so the
            // repeats show no pause.
            interpolator = LinearInterpolator()
        }
        animators[view] = animator
        animator.start()
    }

    fun stopRotation(view: View) {
        stop(view)
        // cancel leaves the view at its current angle, hence the manual reset.
        view.rotation = 0f
    }

    /**
     * 可点击状态：放大缩小的呼吸动画
     */
    fun setHighlightState(view: View) {
        stop(view)
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.1f, 1f)
        ).apply {
            // One breath lasts 1000 ms: the scale goes from 1 to 1.1 and back on both axes.
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
        }
        animators[view] = animator
        animator.start()
    }

    /**
     * 普通状态：停止动画并恢复大小
     */
    fun setNormalState(view: View) {
        stop(view)
        view.scaleX = 1f
        view.scaleY = 1f
    }

    /**
     * 停止所有动画，页面销毁时调用
     */
    fun reset() {
        animators.values.forEach { it.cancel() }
        animators.clear()
    }

    private fun stop(view: View) {
        animators.remove(view)?.cancel()
    }
}
