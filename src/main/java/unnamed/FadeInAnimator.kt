/*
 * Supplies a list item animation that fades a view's alpha linearly from startAlpha to fully
 * opaque over 300 milliseconds.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation as AnimatorProvider

/**
 * JvmOverloads gives Java callers a no-argument constructor that starts fully transparent.
 */
class FadeInAnimator @JvmOverloads constructor(
    @JvmField val startAlpha: Float = 0f
) : AnimatorProvider {

    override fun animators(view: View): Array<Animator> {
        val basic = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        basic.duration = 300.toLong()
        basic.interpolator = LinearInterpolator()
        return arrayOf(basic)
    }

    companion object
}
