package unnamed

import android.app.Activity
import android.view.View
import android.widget.TextView
import java.util.Timer

/**
 * 转盘结果弹窗的倒计时，与金币弹窗相同，只是参数顺序不同
 */
class LuckyCountdownTask(
    activity: Activity,
    count: IntArray,
    tvHappy: TextView,
    tvCountDownNum: TextView,
    normalButton: View,
    ivClose: View,
    timer: Timer
) : GetGoldCountdownTask(activity, count, tvCountDownNum, tvHappy, normalButton, ivClose, timer)
