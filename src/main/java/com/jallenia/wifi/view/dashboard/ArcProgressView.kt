/*
 * A dashboard gauge made of a background image and an indicator image that rotates to show a
 * speed. The constructor reads the drawables and an initial progress from XML attributes, then
 * calls setAngle. setAngle clamps the speed to 0..100, maps it piecewise onto a 250-degree arc and
 * animates the indicator's rotation from the last recorded angle. An update listener saves each
 * animated value in currentAngle, so the next call starts where the previous one left off.
 */
package com.jallenia.wifi.view.dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.jallenia.base.util.LogUtil
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ViewArcProgressBinding

@SuppressLint("SetTextI18n")
class ArcProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object

    private val binding: ViewArcProgressBinding =
        ViewArcProgressBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * -1 means no animation has run yet; setAngle then uses zero duration, so the constructor's
     * initial value is applied at once.
     */
    private var currentAngle = -1f

    private var text: String = ""

    init {
        val traArray = context.obtainStyledAttributes(attrs, com.jallenia.wifi.R.styleable.ArcProgressView)
        text = traArray.getString(com.jallenia.wifi.R.styleable.ArcProgressView_text) ?: ""

        val backgroundSrc =
            traArray.getDrawable(com.jallenia.wifi.R.styleable.ArcProgressView_background_src)
                ?: loadDrawable(R.drawable.icon_test_net_bg)

        val indicatorBackground =
            traArray.getDrawable(com.jallenia.wifi.R.styleable.ArcProgressView_indicator_background)
                ?: loadDrawable(R.drawable.icon_test_net_indicator)

        // Defaults to 0 when the attribute is absent, which puts the indicator at the zero
        // position.
        val progress = traArray.getFloat(com.jallenia.wifi.R.styleable.ArcProgressView_progress,0f)

        binding.ivBg.background = backgroundSrc
        binding.ivIndicator.background = indicatorBackground

        setAngle(progress)
        traArray.recycle()
    }


    /**
     * 设置角度
     */
    private fun updateAngle(valueAnimator: ValueAnimator?) {
        // This runs on every animation frame, so currentAngle follows the indicator's latest
        // rotation.
        currentAngle = valueAnimator?.animatedValue as Float
    }


    /**
     * 这里的流程是 设置一个多级数量的级别，按速度进行区分，
     * 速度区间对应于每一个等级的。
     * 每一个等级都对应角度进行切割，然后进行计算
     */
    fun setAngle(speed: Float) {
        LogUtil.d("===================>")
        val inputSpeed = speed

        // NOTE: 确定参数
        var speed = speed
        // Clamps the speed to the range 0 to 100; for example, -3 becomes 0 and 150 becomes 100.
        if (speed <= 0) {
            speed = 0f
        } else if (speed >= 100) {
            speed = 100f
        }
        val allAngel = 250
        // NOTE: 多少级，这里按速度进行一个区间分级
        val count = 10f

        // NOTE: 占用角度
        val everyItem = allAngel/count

        // Ten bands of uneven speed width each get an equal 25-degree slice, with linear
        // interpolation inside a band. Neighbouring bands agree at their shared ends. Example:
        // speed 3 falls in the 2..5 band, so the angle is 4*25 + (3-2)*25/3 ≈ 108.3.
        val angle = when(speed.toDouble()){
            in 0.0..0.2 -> {
                0 * everyItem + (speed -  0) * everyItem / (0.2f - 0f)
            }

            in 0.2..0.5 -> {
                1 * everyItem + (speed -  0.2f) * everyItem / (0.5f - 0.2f)
            }

            in 0.5..1.0 -> {
                2 * everyItem + (speed -  0.5f) * everyItem / (1.0f - 0.5f)
            }

            in 1.0..2.0 -> {
                3 * everyItem + (speed -  1f) * everyItem / (2.0f - 1.0f)
            }

            in 2.0..5.0 -> {
                4 * everyItem + (speed -  2f) * everyItem / (5.0f - 2.0f)
            }
            in 5.0..10.0 -> {
                5 * everyItem + (speed -  5f) * everyItem / (10.0f - 5.0f)
            }
            in 10.0..20.0 -> {
                6 * everyItem + (speed -  10f) * everyItem / (20.0f - 10.0f)
            }
            in 20.0..40.0 -> {
                7 * everyItem + (speed -  20f) * everyItem / (40.0f - 20.0f)
            }
            in 40.0..60.0 -> {
                8 * everyItem + (speed -  40f) * everyItem / (60.0f - 40.0f)
            }
            else -> {
                // This covers 60 to 100 after clamping; for example, 80 gives 9*25 + 20*25/40 =
                // 237.5, and 100 gives 250.
                9 * everyItem + (speed -  60f) * everyItem / (100f - 60f)
            }
        }

        LogUtil.d("speed = ${inputSpeed} , allAngel = ${allAngel} , everyItem = ${everyItem} , angel = ${angle}")

        binding.ivIndicator.animation?.cancel();

        val oneStart = currentAngle * 1f
        // 235 degrees is the rotation at zero speed, so the indicator spans 235 to 485 degrees;
        // speed 3 ends at about 343.3.
        val twoStart = (235 + angle)
        LogUtil.d("start = ${oneStart} , end = ${twoStart}")
        val animation = ObjectAnimator.ofFloat(
            binding.ivIndicator,
            "rotation",
            oneStart,
            twoStart
        )

        // On the first call the duration is zero, so the indicator jumps into place instead of
        // sweeping from -1 degrees.
        animation.duration = if (currentAngle != -1f) 500L else 0L
        animation.addUpdateListener { updateAngle(it) }
        animation.start()
    }

    fun loadDrawable(@DrawableRes res: Int): Drawable {
        return context.resources.getDrawable(res)
    }

}
