/*
 * Each run hops to the UI thread and updates the button from the shared counter.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * 通用确认弹窗的倒计时：倒数期间确定按钮不可点并显示剩余秒数，数完后可点，点击关闭弹窗并回调 onConfirm
 */
class CommonDialogTask(
    private val activity: Activity,
    private val count: IntArray,
    private val tvOk: TextView,
    private val timer: Timer,
    private val dialog: Dialog,
    private val onConfirm: () -> Unit
) : TimerTask() {

    override fun run() {
        activity.runOnUiThread {
            // count[0] is shared between runs; starting at 3 it shows 3s, 2s and 1s, and the
            // fourth run enables the button.
            if (count[0] > 0) {
                tvOk.isEnabled = false
                tvOk.text = "确定(${count[0]}s)"
                count[0]--
            } else {
                // Stops later ticks; the click listener is attached only after the countdown ends.
                timer.cancel()
                tvOk.isEnabled = true
                tvOk.text = "确定"
                tvOk.setOnClickListener {
                    dialog.dismiss()
                    onConfirm()
                }
            }
        }
    }
}
