/*
 * Keeps a seven-day sign-in cycle and its reward history as JSON strings under two storage keys,
 * works out random red-packet amounts, and runs the pulse and fly-to animations of the sign-in
 * view. getWeekDays builds a cycle that starts at today's local midnight, and saveRecords stores
 * it. signRecords reads it back and drops it once no record's timestamp equals today's midnight.
 * computeReward sums the stored amounts to size the next reward. pushRewardItems appends reward
 * items, and init clears them when a new cycle starts.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import com.jallenia.base.util.BarUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.SizeUtil
import androidx.fragment.app.DialogFragment
import com.didichuxing.doraemonkit.util.GsonUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import java.util.Calendar

object SignManager {
    /**
     * The first key holds the JSON list of the current cycle's records, and the second holds the
     * JSON list of reward items.
     */
    const val SAVE_SIGN_DATA_KEY = "SAVE_SIGN_DATA_KEY"
    const val SAVE_SIGN_REWARD_HISTORY_KEY = "SAVE_SIGN_REWARD_HISTORY_KEY"

    /**
     * 获取包含一周时间的ArrayList对象
     */
    fun getWeekDays(): ArrayList<SignRecord> {
        // Builds seven records numbered 1 to 7, all created with false and 0, for today and the
        // following six days.
        val weekDays = ArrayList<SignRecord>()
        val calendar = getTodayCalendar()

        // 清除时分秒毫秒
        val cal = Calendar.getInstance()
        // Clearing also zeroes milliseconds, so the timestamps equal those built in todayRecord;
        // lookup there uses exact equality.
        cal.clear() // 清除所有字段
        // 根据今天的日期设置日历
        cal.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )

        // 生成从今天起连续七天的日期
        weekDays.add(SignRecord(1, cal.time.time, false, 0))
        // Calendar.add carries past month and year ends, so a cycle begun on the 30th of a 31-day
        // month ends on the 5th of the next month.
        cal.add(Calendar.DAY_OF_MONTH, 1)
        weekDays.add(SignRecord(2, cal.time.time, false, 0))
        cal.add(Calendar.DAY_OF_MONTH, 1)
        weekDays.add(SignRecord(3, cal.time.time, false, 0))
        cal.add(Calendar.DAY_OF_MONTH, 1)
        weekDays.add(SignRecord(4, cal.time.time, false, 0))
        cal.add(Calendar.DAY_OF_MONTH, 1)
        weekDays.add(SignRecord(5, cal.time.time, false, 0))
        cal.add(Calendar.DAY_OF_MONTH, 1)
        weekDays.add(SignRecord(6, cal.time.time, false, 0))
        cal.add(Calendar.DAY_OF_MONTH, 1)
        weekDays.add(SignRecord(7, cal.time.time, false, 0))
        return weekDays

    }

    fun calcRedPacket(accumulate: Double): Double {
        // v is 0.08, 0.09 or 0.10 and scales what is left below 100 of the truncated accumulate.
        // For 66.5 that gives (100 − 66) × v, which is 2.72 to 3.40, floored to two decimals.
        val v = (8..10).random()*0.01
        val result = (100-accumulate.toInt())*v
        LogUtil.e("累加值为：$accumulate" + "生成随机${v}大红包为:$result")
        return java.math.BigDecimal(result).setScale(2, java.math.RoundingMode.FLOOR).toDouble()
    }

    /**
     * 让view做脉冲动画
     */
    fun pulseView(view: View) {
        val animatorSet = AnimatorSet()

        // Both axes go 1 → 1.2 → 1 over one second and repeat without end once started.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f)

        scaleX.duration = 1000
        scaleY.duration = 1000

        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE

        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }
    fun showAndPulse(view: View){
        // Visibility is set only when it differs, and each call starts a new pulse.
        if(view.visibility != View.VISIBLE){
            view.visibility = View.VISIBLE
        }
        pulseView(view)
    }

    fun saveRecords(list: ArrayList<SignRecord>) {
        MMKVUtil.save(SAVE_SIGN_DATA_KEY, GsonUtils.toJson(list))
    }


    /**
     * 清空奖励历史记录
     */
    fun clearRewardHistory(){
        MMKVUtil.delete(SAVE_SIGN_REWARD_HISTORY_KEY)
    }
    /**
     * 获取奖励历史记录
     */
    fun rewardHistory(): ArrayList<RewardItem>? {
        // The literal "null" is the default for a missing key, so a missing or cleared history
        // returns null rather than an empty list.
        return MMKVUtil.get(SAVE_SIGN_REWARD_HISTORY_KEY,"null")?.let {
            if(it == "null"){
                null
            }else{
                GsonUtils.fromJson(it.toString(), GsonUtils.getListType(RewardItem::class.java))
            }

        }
    }
    fun convertAmount(value: Double): Double {
        // Floors toward negative infinity at two decimals: 3.789 gives 3.78 and -1.231 gives
        // -1.24.
        return java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.FLOOR).toDouble()
    }
    /**
     * 播放关闭动画，结束后关闭弹窗并让rlSign做脉冲动画
     */
    fun flyRewardTo(
        view:View,
        rlSign:View,
        dialog: DialogFragment
    ) {
        val  scaleX =
            ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.2f)
        val  scaleY =
            ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.2f)

        // Moves the view right by (screen width − rlSign width)/2 while it shrinks to 20%. For a
        // 1080 px screen and a 200 px wide rlSign, that is 440 px.
        val translateX =
            ObjectAnimator.ofFloat(view, "translationX", (ScreenUtils.getScreenWidth() -rlSign.width)/2f)
        // Moves the view up by half the screen height, less the status bar, 15 dp and rlSign's
        // height. A 2340 px screen with an 80 px bar, 45 px and 150 px ends at −895.
        val translateY =
            ObjectAnimator.ofFloat(view, "translationY", (-ScreenUtils.getScreenHeight()/2 + BarUtil.getStatusBarHeight() + SizeUtil.dp2px(15f) + rlSign.height).toFloat())


        val closeSet = AnimatorSet()
        closeSet.play(scaleX).with(scaleY).with(translateX).with(translateY)
        closeSet.setDuration(1000)
        closeSet.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
            }

            // Android also calls onAnimationEnd after a cancel, so the dialog is dismissed and
            // rlSign pulsed in both cases.
            override fun onAnimationEnd(animation: Animator?) {
                dialog.dismiss()
                showAndPulse(rlSign)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

        })

        closeSet.start()
    }
    fun formatMoney(value: Double): String {
        // The pattern #.## with FLOOR cuts extra digits and drops trailing zeros: 12.349 gives
        // "12.34", 5.10 gives "5.1" and 5.0 gives "5".
        val df = java.text.DecimalFormat("#.##")
        df.setRoundingMode(java.math.RoundingMode.FLOOR)
        return df.format(value)
    }


    /**
     * 获取到累加值
     */
    fun totalCollected():Double{
        var total :Double=0.toDouble()
        // An expired or missing cycle comes back as null here, so the total stays 0.0.
        val countRedList = signRecords()
        LogUtil.e("获取到累加值$countRedList")
        countRedList?.let {
            for(i in it.indices){
                total += if(it[i].amount != 0.0){
                    it[i].amount
                }else{
                    0.0
                }
            }
        }
        LogUtil.e("获取到累加值$total")
        return total
    }
    fun todayRecord(list: java.util.ArrayList<SignRecord>): SignRecord? {
        val calendar = getTodayCalendar()
        val instance = Calendar.getInstance()

        // Builds today's midnight the same way getWeekDays does. A match means the list's cycle
        // contains today. Once the seventh day has passed, nothing matches and null is returned.
        instance.clear() // 清除所有字段
        // 根据今天的日期设置日历
        instance.set(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0, 0, 0
        )
        val time = instance.time.time
        for (i in list.indices) {
            //时间戳相同，代表是当天
            if (list[i].time == time) {
                return list[i]
            }
        }
        //代表此次还没有签到
        return null
    }

    fun saveRewardHistory(list: ArrayList<RewardItem>) {
        MMKVUtil.save(SAVE_SIGN_REWARD_HISTORY_KEY, GsonUtils.toJson(list))
    }


    /**
     * 计算下次得到的红包
     */
    fun computeReward(list: java.util.ArrayList<SignRecord>):Double{
        // An empty list gives no reward. A list whose amounts sum to zero gets the first reward
        // below: 66 plus 0.00–1.00, floored to 66.00–67.00.
        if(list.size == 0){
            return 0.0
        }
        var total:Double =0.toDouble()
        for(item in list){
            total+=item.amount
        }
        if(total == 0.0){
            val v = (0..100).random()*0.01
            val newValue = 66 + v
            LogUtil.e("生成随机${v}首个大红包为:$newValue")
            return java.math.BigDecimal(newValue).setScale(2, java.math.RoundingMode.FLOOR).toDouble()
        }
        // Draws again while the total would reach 99.5, for up to 101 draws. With a total of 99.9,
        // each draw is (100 − 99) × 0.08–0.10, so the sum is at least 99.98. The loop then runs
        // out and the reward falls back to 0.01.
        var executeCount = 0
        var redEnvelope :Double
        do {
            executeCount++
            redEnvelope = calcRedPacket(total)
        }while (99.5 <= redEnvelope + total && executeCount <= 100)
        // 超过次数仍未得到合适的值
        if (99.5 <= redEnvelope + total) {
            redEnvelope = 0.0
        }

        // A zero from the fallback becomes the minimum reward of 0.01.
        redEnvelope = if(redEnvelope ==0.toDouble()){
            0.01
        }else{
            redEnvelope
        }
        return java.math.BigDecimal(redEnvelope).setScale(2, java.math.RoundingMode.FLOOR).toDouble()
    }

    /**
     * 获取当日日历
     */
    fun getTodayCalendar(): Calendar {
        // Current moment in the default time zone; callers use only its year, month and day.
        val calendar = Calendar.getInstance()
        return calendar
    }
    fun signRecords(): ArrayList<SignRecord>? {
        //读取签到的数据
        val weekDays: String = MMKVUtil.get(SAVE_SIGN_DATA_KEY, "") as String
        // A list that is empty or has no record for today also ends in null.
        if (!TextUtils.isEmpty(weekDays)) {
            // 解析签到数据
            val signData: ArrayList<SignRecord>? =
                GsonUtils.fromJson(weekDays, GsonUtils.getListType(SignRecord::class.java))
            if (signData != null && signData.size > 0) {
                //判断今天是否在签到周期内
                if(todayRecord(signData) == null){
                    LogUtil.e("已过七天签到时间")
                }else{
                    return signData
                }
            }
        }
        return null
    }

    /**
     * 当前签到周期（包含今天的七天记录），没有或已过期时为 null
     */
    fun getConfig(): ArrayList<SignRecord>? = signRecords()

    fun setConfig(records: ArrayList<SignRecord>) = saveRecords(records)

    /**
     * 从今天开始的新签到周期
     */
    fun getDefault(): ArrayList<SignRecord> = getWeekDays()

    /**
     * 新周期开始时清空上一周期的奖励记录
     */
    fun init() = clearRewardHistory()

    /**
     * 已经开始的最后一天的记录，周期有效时就是今天的记录
     */
    fun findLatest(list: ArrayList<SignRecord>): SignRecord? {
        val now = System.currentTimeMillis()
        // Takes the latest record whose midnight is not after now. In a valid cycle that is
        // today's record, since tomorrow's midnight is still ahead. An empty list, or one where
        // every record is in the future, gives null.
        return list.filter { it.time <= now }.maxByOrNull { it.time }
    }

    /**
     * 追加奖励记录并保存
     */
    fun pushRewardItems(items: ArrayList<RewardItem>) {
        // Reads, appends and writes back one JSON string. Pushing an empty list onto a missing
        // history stores "[]", after which rewardHistory returns an empty list instead of null.
        val history = rewardHistory() ?: ArrayList()
        history.addAll(items)
        saveRewardHistory(history)
    }

}
