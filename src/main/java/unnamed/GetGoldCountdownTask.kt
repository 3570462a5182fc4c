/*
 * Each timer tick runs on the UI thread and counts the shared count[0] down, showing the seconds
 * left. Once it reaches 0, the tick cancels the timer and restores the buttons.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * 金币弹窗的倒计时：倒数期间"开心收下"不可点、关闭按钮隐藏，数完后二者可用
 */
open class GetGoldCountdownTask(
    private val activity: Activity,
    private val count: IntArray,
    private val tvCountDownNum: TextView,
    tvHappy: TextView,
    private val normalButton: View,
    private val ivClose: View,
    private val timer: Timer
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            // With count[0] = 3, three ticks show 3s, 2s and 1s, and the fourth tick cancels the
            // timer; zero or below skips the countdown at once.
            if (count[0] > 0) {
                ivClose.visibility = View.INVISIBLE
                normalButton.isEnabled = false
                tvCountDownNum.text = "(${count[0]}s)"
                count[0]--
            } else {
                timer.cancel()
                tvCountDownNum.visibility = View.GONE
                normalButton.isEnabled = true
                ivClose.visibility = View.VISIBLE
            }
        }
    }
}
