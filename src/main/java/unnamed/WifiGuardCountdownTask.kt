/*
 * A TimerTask for the countdown. Each run moves to the UI thread and does one of two things: it
 * shows the remaining seconds on a disabled button and decrements the shared counter, or it
 * cancels the timer and enables the button.
 */
package unnamed

import android.app.Activity
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * 开启WiFi保镖弹窗的倒计时：倒数期间"开启"不可点并显示剩余秒数
 */
class WifiGuardCountdownTask(
    private val activity: Activity,
    private val count: IntArray,
    private val tvConfirm: TextView,
    private val timer: Timer
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            // With count 3, runs one to three show 3s, 2s and 1s, and the fourth run enables the
            // button.
            if (count[0] > 0) {
                tvConfirm.isEnabled = false
                tvConfirm.text = "开启(${count[0]}s)"
                count[0]--
            } else {
                timer.cancel()
                tvConfirm.isEnabled = true
                tvConfirm.text = "开启"
            }
        }
    }
}
