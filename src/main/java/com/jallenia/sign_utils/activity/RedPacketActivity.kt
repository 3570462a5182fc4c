/*
 * Runs a seven-day sign-in reward screen. Every value is read from `SignManager`: the record list,
 * today's record (its `day` from 1 to 7 and its `signedDays` count of collections, capped at 10)
 * and the running total toward 100. A collection is triggered by a reward-video callback or by the
 * deposit dialog's callback. Each trigger goes through `signIn`, which updates and saves today's
 * record, appends a reward-history entry, refreshes the progress views and shows the award dialog.
 * On day 7, message 110 on `handler` redraws the expiry countdown once a second until the stored
 * sign-in date no longer matches today.
 */
package com.jallenia.sign_utils.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.adapter.RedPacketAdapter
import com.jallenia.sign_utils.adapter.RewardAdapter
import com.jallenia.sign_utils.bean.RedPacketItem
import com.jallenia.sign_utils.bean.RewardInfo
import com.jallenia.sign_utils.databinding.ActivityRedPacketBinding
import unnamed.SignRewardDialog
import unnamed.SignManager
import com.didichuxing.doraemonkit.util.TimeUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlin.math.min

/**
 * Screen built on the binding `ActivityRedPacketBinding`. All record and history data comes from
 * `SignManager`. The fields hold only view state and the flags that guard against repeated video
 * callbacks.
 */
class RedPacketActivity: BaseActivity<BaseViewModel<*>, ActivityRedPacketBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_red_packet
    
    // 签到目标时间
    private var signTargetMillis: Long = 0

    /**
     * Reset to false on each `tvReward` click and set to true by the first video callback after
     * it. If that callback fires more than once, `signIn` still runs only once per click.
     */
    private var rewardPending = false
    /**
     * Guards the video that starts automatically in `initView`. It is never reset, so that video
     * can trigger `signIn` at most once per activity instance.
     */
    private var videoWatched = false

    /**
     * Created in `initView` before the first `loadRewardHistory` call, which reads
     * `mAdapter.data`; calling it earlier would throw.
     */
    private lateinit var mAdapter: RewardAdapter
    
    // 广告桥接层
    val adBridge: SQAdBridge by lazy { SQAdBridge(this) }

    /**
     * The list handed to `RewardAdapter` when it is created. Saved history is later copied in
     * through `mAdapter.data`.
     */
    private var itemLines: List<RewardInfo> = ArrayList()

    // 滚动展示的提现记录
    private val rewardItems: List<RedPacketItem> = listOf(
        RedPacketItem(R.mipmap.avatar_1, "下雨不打伞轻松提现了", "5天前"),
        RedPacketItem(R.mipmap.avatar_2, "紫苏田螺轻松提现了", "7天前"),
        RedPacketItem(R.mipmap.avatar_3, "cf火麒麟轻松提现了", "8天前"),
        RedPacketItem(R.mipmap.avatar_4, "怒焰暴龙兽轻松提现了", "9天前"),
        RedPacketItem(R.mipmap.avatar_5, "和和气气轻松提现了", "10天前"),
        RedPacketItem(R.mipmap.avatar_6, "平安是福轻松提现了", "10天前"),
        RedPacketItem(R.mipmap.avatar_7, "猪八戒轻松提现了", "10天前"),
        RedPacketItem(R.mipmap.avatar_8, "常住民轻松提现了", "5天前"),
        RedPacketItem(R.mipmap.avatar_9, "熬夜冠军轻松提现了", "7天前"),
        RedPacketItem(R.mipmap.avatar_10, "倒霉熊轻松提现了", "8天前"),
        RedPacketItem(R.mipmap.avatar_11, "抬头45°轻松提现了", "31分钟前"),
        RedPacketItem(R.mipmap.avatar_12, "西洲轻松提现了", "33分钟前"),
        RedPacketItem(R.mipmap.avatar_13, "意中人轻松提现了", "47分钟前"),
        RedPacketItem(R.mipmap.avatar_14, "帅的被人砍轻松提现了", "45分钟前"),
        RedPacketItem(R.mipmap.avatar_15, "独立日轻松提现了", "16分钟前"),
        RedPacketItem(R.mipmap.avatar_16, "独立的猫轻松提现了", "24分钟前"),
        RedPacketItem(R.mipmap.avatar_17, "幸福一辈子轻松提现了", "35分钟前"),
        RedPacketItem(R.mipmap.avatar_18, "聪慧轻松提现了", "30分钟前"),
        RedPacketItem(R.mipmap.avatar_19, "体贴温柔轻松提现了", "29分钟前"),
        RedPacketItem(R.mipmap.avatar_20, "瓜子轻松提现了", "25分钟前"),
        RedPacketItem(R.mipmap.avatar_21, "定义的风轻松提现了", "54分钟前"),
        RedPacketItem(R.mipmap.avatar_22, "美腻仙女轻松提现了", "55分钟前"),
        RedPacketItem(R.mipmap.avatar_23, "一眼万年轻松提现了", "59分钟前"),
        RedPacketItem(R.mipmap.avatar_24, "枫叶轻松提现了", "55分钟前"),
        RedPacketItem(R.mipmap.avatar_25, "冷轻松提现了", "15分钟前"),
        RedPacketItem(R.mipmap.avatar_26, "金东轻松提现了", "44分钟前"),
        RedPacketItem(R.mipmap.avatar_27, "好吃鬼轻松提现了", "12分钟前")
    )

    /**
     * Every message on the main looper goes to `handleCountdownMessage`. Because that method
     * returns false, `Handler` then falls through to its own `handleMessage` as well.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg -> handleCountdownMessage(msg) }

    /**
     * The expiry text, day marks, progress and cycle state are drawn before any listener is
     * attached. The automatic reward video starts last, after the adapters and history are loaded.
     */
    override fun initView() {
        refreshExpiryState()

        markSignedDays()

        initProgress()

        updateSignCycleUi()

        mDataBinding.signInButton.setOnClickListener {
            val depositRecords = SignManager.signRecords()
            val signedDays = SignManager.todayRecord(depositRecords ?: ArrayList())?.signedDays
            // Ten collections per day is the cap used throughout this screen. Without a record for
            // today there is nothing left to collect.
            if (10 - (signedDays ?: 10) <= 0) {
                showToast("当天赚钱机会已经用完咯~请明天再来")
                return@setOnClickListener
            }
            // The dialog shows the reward on offer, the total collected so far and what is left
            // toward 100. Its callback refreshes the screen and then collects through `signIn`.
            val depositDialog = SignRewardDialog(this, R.layout.dialog_deposit)
            var collected = 0.0
            var reward = 0.0
            var remaining = 0.0
            val records = SignManager.signRecords()
            if (records != null) {
                SignManager.todayRecord(records)?.let { todayRecord ->
                    reward = SignManager.computeReward(records)
                    // A reward is offered only when `computeReward` is nonzero and today's
                    // collections are under 10. Otherwise `reward` is forced to 0, so the dialog
                    // shows nothing to collect.
                    if (reward != 0.0 && todayRecord.signedDays < 10) {
                        collected = SignManager.totalCollected()
                        // 100 is the withdrawal target, so this is the amount still missing after
                        // every day's collected sum.
                        remaining = 100 - collected
                    } else {
                        reward = 0.0
                    }
                }
            }
            // The callback ignores its three arguments. `collected` is the value captured before
            // collecting, so `signIn`, which runs last, replaces the amount text when a collection
            // goes through.
            depositDialog.setAmounts(reward, collected, remaining) { _, _, _ ->
                updateSignCycleUi()
                initProgress()
                mDataBinding.rewardAmountValue.text = SignManager.formatMoney(collected)
                signIn()
            }
            depositDialog.show(supportFragmentManager, "tag_deposit")
        }
        // 使用SignManager累计金额
        mDataBinding.rewardAmountValue.text = SignManager.formatMoney(SignManager.totalCollected())

        // The scrolling pool always shows the fixed `rewardItems` list.
        mDataBinding.rewardPool.adapter = RedPacketAdapter(
            this,
            rewardItems
        )

        // The adapter must be attached before `loadRewardHistory` notifies it.
        mAdapter = RewardAdapter(itemLines)
        mDataBinding.summaryIcon.adapter = mAdapter
        loadRewardHistory()

        onClick()

        // 签到状态文案
        val records0 = SignManager.signRecords()
        val signedDays0 = SignManager.todayRecord(records0 ?: arrayListOf())?.signedDays
        // This shows how many of today's ten chances are left. Like the click handler, it counts
        // none when there is no record for today.
        mDataBinding.sctjView.text = " × ${10 - (signedDays0 ?: 10)}"
        
        // 今日未签满时播放激励视频
        run {
            // Starts a reward video as soon as the screen opens, but only when today's record
            // exists and has fewer than 10 collections.
            val records = SignManager.signRecords()
            if (records != null) {
                SignManager.todayRecord(records)?.let { todayRecord ->
                    val remaining = 10 - todayRecord.signedDays
                    if (remaining > 0) {
                        // Only the first callback of this video collects, because of
                        // `videoWatched`.
                        adBridge.startRewardVideo(this) {
                            if (!videoWatched) {
                                videoWatched = true
                                // 转成签到动作
                                signIn()
                            }
                        }
                    }
                }
            }
        }
        
    }
    override fun initDataObserver() {
        
    }
    
    /**
     * While today's record has fewer than 10 collections, back does not close the screen; a leave
     * dialog shows the amount missing toward 100 instead. For example, a total of 40 shows 60. Its
     * callback does nothing. The screen closes only when there is no record for today or the cap
     * has been reached.
     */
    override fun onBackPressed() {
        val records = SignManager.signRecords()
        records?.let { SignManager.todayRecord(it) }?.let { todayRecord ->
            if (10 > todayRecord.signedDays) {
                val dialog = SignRewardDialog(this, R.layout.dialog_award_leave)
                dialog.setAmounts(0.0, 0.0, 100 - SignManager.totalCollected()) { _, _, _ -> }
                dialog.show(supportFragmentManager, "awardleave")
            } else {
                super.onBackPressed()
            }
        } ?: run {
            super.onBackPressed()
        }
    }

    /**
     * 处理倒计时消息
     */
    private fun handleCountdownMessage(msg: Message): Boolean {
        // Message 110 is the only one handled. Any other message leaves the views untouched.
        if (msg.what == 110) {
            val serverNow = SignManager.getTodayCalendar()
            val now = Calendar.getInstance()
            val target = Calendar.getInstance()
            target.clear()
            // `clear()` followed by this set leaves `target` at 00:00:00.000 of the current local
            // date. The four `add` calls below turn it into a clock value that is formatted as
            // `HH:mm:ss`.
            target[now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH], 0, 0] = 0
            // 小时
            val time = 23 - now[Calendar.HOUR_OF_DAY]
            val timeH = max(time, 0)
            // Example: at 14:20:30.250 the additions are 9 h, 40 min, 30 s and 750 ms. `target`
            // becomes 09:40:30.750 and is shown as 09:40:30.
            target.add(Calendar.HOUR, timeH)
            // 分钟
            val time2 = 60 - now[Calendar.MINUTE]
            val timeM = max(time2, 0)
            target.add(Calendar.MINUTE, timeM)
            // 秒
            val time3 = 60 - now[Calendar.SECOND]
            val timeS = max(time3, 0)
            target.add(Calendar.SECOND, timeS)
            // 毫秒
            val time4 = 1000 - now[Calendar.MILLISECOND]
            val timeMs = max(time4, 0)
            target.add(Calendar.MILLISECOND, timeMs)
            LogUtil.e("当前倒计时：$timeH:$timeM:$timeS:$timeMs")
            val curTime = Calendar.getInstance()
            curTime.time = Date(signTargetMillis)
            // Compares only year, month and day of the saved `signTargetMillis` with
            // `SignManager`'s today calendar. Time of day plays no part.
            val isDate = curTime[Calendar.YEAR] == serverNow[Calendar.YEAR] && curTime[Calendar.MONTH] == serverNow[Calendar.MONTH] && curTime[Calendar.DAY_OF_MONTH] == serverNow[Calendar.DAY_OF_MONTH]
            // On a matching day the text is redrawn and the next tick is queued. On any other day
            // the expired text is shown and no further message is queued, which ends the loop.
            if (isDate) {
                mDataBinding.statusText.text =
                    String.format("%s后现金失效", TimeUtils.millis2String(target.time.time, "HH:mm:ss"))
                scheduleCountdown()
            } else {
                mDataBinding.statusText.text = "现金已失效"
            }
        }
        // Returning false leaves the message to the `Handler`'s own handling as well.
        return false
    }


    override fun onDestroy() {
        // Drops any queued tick so the countdown loop stops and cannot write to views after the
        // activity is gone.
        handler.removeMessages(110)
        super.onDestroy()
    }

    /** 签到记录变化后（弹框里领取后）刷新页面 */
    fun reloadRecords() {
        markSignedDays()
        initProgress()
        updateSignCycleUi()
        mDataBinding.rewardAmountValue.text = SignManager.formatMoney(SignManager.totalCollected())
        loadRewardHistory()
    }

    /**
     * Replaces the adapter's rows only when saved history exists. The adapter is notified in every
     * case, so with no history the current rows stay and are simply redrawn.
     */
    private fun loadRewardHistory() {
        SignManager.rewardHistory()?.let { savedLines ->
            itemLines = arrayListOf()
            mAdapter.data.clear()
            mAdapter.data.addAll(savedLines)
        }
        mAdapter.notifyDataSetChanged()
    }

    // 每秒刷新一次倒计时
    private fun scheduleCountdown() {
        // Posts one tick after 1000 ms. The loop continues only because `handleCountdownMessage`
        // calls this again on each matching day.
        handler.sendMessageDelayed(handler.obtainMessage(110), 1000)
    }


    /** 更新签到周期UI状态 */
    private fun updateSignCycleUi() {
        // 使用SignManager获取今日记录
        val records = SignManager.signRecords()
        // Nothing changes when the records or today's record are missing.
        if (records != null) {
            SignManager.todayRecord(records)?.let { todayRecord ->
                val normalized = min(todayRecord.signedDays, 10)
                if (normalized >= 10) {
                    // 周期达成后：切换为提现入口样式，点击时提示
                    mDataBinding.doubleBackground.visibility = View.VISIBLE
                    mDataBinding.tvReward.visibility = View.INVISIBLE
                    mDataBinding.sctjView.visibility = View.INVISIBLE
                    mDataBinding.rewardAmountHeader.visibility = View.INVISIBLE
                    mDataBinding.withdrawHeader.visibility = View.VISIBLE

                    mDataBinding.doubleBackground.setOnClickListener {
                        showDailyLimitToast(it)
                    }
                } else {
                    // Example: 7 collections leaves " × 3".
                    val remaining = 10 - todayRecord.signedDays
                    mDataBinding.sctjView.text = " × ${remaining}"
                }
            }
        }
    }

    /**
     * The view argument is not used.
     */
    private fun showDailyLimitToast(it: View) {
        showToast("当天赚钱机会已经用光咯~")
    }


    /** 刷新现金失效提示 */
    private fun refreshExpiryState() {
        // 使用SignManager获取今日记录
        val records = SignManager.signRecords()
        // On day 7 the record's `time` becomes the countdown reference and the first tick is sent
        // at once. On days 1 to 6 the text counts days left, so day 3 gives 4. With no record for
        // today it reports that the sign-in period is over.
        records?.let { SignManager.todayRecord(it) }?.let { todayRecord ->
            val isFinal = todayRecord.day == 7
            if (isFinal) {
                signTargetMillis = todayRecord.time
                handler.sendEmptyMessage(110)
            } else {
                val remaining = 7 - todayRecord.day
                mDataBinding.statusText.text = String.format("%s天后现金失效", remaining)
            }
        } ?: run {
            mDataBinding.statusText.text = "签到时间已过期"
        }
    }

    /**
     * 签到
     */
    private fun signIn() {
        // 获取今日记录
        val records = SignManager.signRecords()
        // `count`, `amount` and `remaining` stay 0 unless a collection happens. They are passed to
        // the award dialog either way.
        var count = 0.0
        var amount = 0.0
        var remaining = 0.0
        if (records != null) {
            SignManager.todayRecord(records)?.let { todayRecord ->
                count = SignManager.computeReward(records)
                // The same check as the deposit dialog: a nonzero reward and fewer than 10
                // collections today. The record is changed in memory first, then the whole list is
                // saved.
                if (count != 0.0 && 10 > todayRecord.signedDays) {
                    todayRecord.isSigned = true
                    todayRecord.signedDays += 1
                    todayRecord.amount += count
                    // 判断是否为首次签到奖励
                    val isFirstReward = SignManager.totalCollected() == 0.0
                    // 更新记录
                    SignManager.saveRecords(records)
                    
                    LogUtil.e("签到天数：=》${todayRecord.day}")
                    
                    // 计算总收集金额
                    for (record in records) {
                        // `amount` is the sum of `amount` over all records, including the value
                        // just added. For example, 30 and 7.5 give 37.5, so `remaining` is 62.5.
                        amount += record.amount
                    }
                    
                    // 计算剩余金额
                    remaining = 100 - amount
                    
                    // 添加记录
                    val rewardHistory = SignManager.rewardHistory() ?: arrayListOf()
                    // Chooses the history label. The gift entry stores `count` unrounded, while
                    // the video entry floors it to two decimals.
                    if (isFirstReward) {
                        // 首次签到奖励的记录
                        val timeString = TimeUtils.getNowString()
                        val giftReward = RewardInfo(R.mipmap.ic_reward_gift, "${this.getString(R.string.app_name)}送现金", timeString, count)
                        rewardHistory.add(giftReward)
                        // 保存历史记录
                        SignManager.saveRewardHistory(rewardHistory)
                    } else {
                        // 看视频奖励的记录
                        val timeString = TimeUtils.getNowString()
                        // `RoundingMode.FLOOR` cuts the value toward negative infinity at two
                        // decimals. For example, 0.1289 becomes 0.12.
                        val reward = RewardInfo(R.mipmap.ic_reward_video, "看视频得", timeString, BigDecimal(count).setScale(2, RoundingMode.FLOOR).toDouble())
                        rewardHistory.add(reward)
                        // 保存历史记录
                        SignManager.saveRewardHistory(rewardHistory)
                    }
                    // 重新加载数据
                    loadRewardHistory()
                    
                    // 更新UI
                    mDataBinding.rewardAmountValue.text = SignManager.formatMoney(amount)
                    mDataBinding.remainingAmountText.text = "仅差${SignManager.formatMoney(remaining)}即可提现！"
                    // The progress bar takes the integer part of the total, so 37.5 shows 37.
                    mDataBinding.rewardProgress.progress = amount.toInt()
                    // 更新签到状态
                    val records2 = SignManager.signRecords()
                    val signedDays2 = SignManager.todayRecord(records2 ?: ArrayList())?.signedDays
                    // Today's record was found just above, so `signedDays2` is read with `!!`.
                    mDataBinding.sctjView.text = "× ${10 - signedDays2!!}"
                    updateSignCycleUi()
                    // 标记今日已签
                    markSignedDays()
                } else {
                    // No collection took place, so the award dialog is shown with 0 as its reward.
                    count = 0.0
                }
            }
        }
        
        // 显示奖励弹窗
        val signResId = R.layout.dialog_award
        // The award dialog is shown in every case, including when no collection took place.
        val dialog1 = SignRewardDialog(this, signResId)
        // The dialog's first and second values fill the amount text, the progress bar and a new
        // video history entry, floored to two decimals. The third value gives the remaining text.
        // The entry is saved, but the list on screen is not reloaded here.
        dialog1.setAmounts(count, amount, remaining) { singleAmount: Double, time: Double, a2: Double ->
            mDataBinding.rewardAmountValue.text = SignManager.formatMoney(time)
            mDataBinding.remainingAmountText.text = "仅差${SignManager.formatMoney(a2)}即可提现！"
            mDataBinding.rewardProgress.progress = time.toInt()
            // 更新签到状态
            val r3 = SignManager.signRecords()
            val signedDays3 = SignManager.todayRecord(r3 ?: ArrayList())?.signedDays
            mDataBinding.sctjView.text = " × ${10 - (signedDays3 ?: 10)}"
            updateSignCycleUi()
            // 标记今日已签
            markSignedDays()
            // 将看视频奖励添加到奖励记录显示中
            val rewardHistory = SignManager.rewardHistory() ?: arrayListOf()
            val timeString = TimeUtils.getNowString()
            val reward = RewardInfo(R.mipmap.ic_reward_video, "看视频得", timeString, BigDecimal(singleAmount).setScale(2, RoundingMode.FLOOR).toDouble())
            rewardHistory.add(reward)
            // 保存历史记录
            SignManager.saveRewardHistory(rewardHistory)
        }
        dialog1.show(supportFragmentManager, "awardDiaog")
    }


    /**
     * Draws progress from `SignManager.totalCollected()`, truncated to an integer.
     */
    private fun initProgress() {
        // 使用SignManager计算总金额和剩余金额
        val totalAmount = SignManager.totalCollected()
        
        mDataBinding.rewardProgress.progress = totalAmount.toInt()
        // Example: a total of 62.3 shows 37.7 still needed.
        mDataBinding.remainingAmountText.text = "仅差${SignManager.formatMoney(100 - totalAmount)}即可提现！"
    }



    /** 标记已签的天数 */
    private fun markSignedDays() {
        // 使用SignManager标记已签天数
        val records = SignManager.signRecords()
        // Only marks days as signed. A day shown as signed is never reset here.
        if (records != null) {
            for (record in records) {
                if (record.isSigned) {
                    markDaySignedUi(record.day)
                }
            }
        }
    }

    /** 标记某天已签 */
    private fun markDaySignedUi(day: Int) {
        // Day values outside 1 to 7 fall through the `when` and change nothing.
        when (day) {
            1 -> {
                mDataBinding.day1Background.setImageResource(R.mipmap.ic_day_signed)
                mDataBinding.day1Text.text = "已签"
            }
            2 -> {
                mDataBinding.day2Background.setImageResource(R.mipmap.ic_day_signed)
                mDataBinding.day2Text.text = "已签"
            }
            3 -> {
                mDataBinding.day3Background.setImageResource(R.mipmap.ic_day_signed)
                mDataBinding.day3Text.text = "已签"
            }
            4 -> {
                mDataBinding.day4Background.setImageResource(R.mipmap.ic_day_signed)
                mDataBinding.day4Text.text = "已签"
            }
            5 -> {
                mDataBinding.day5Background.setImageResource(R.mipmap.ic_day_signed)
                mDataBinding.day5Text.text = "已签"
            }
            6 -> {
                mDataBinding.day6Background.setImageResource(R.mipmap.ic_day_signed)
                mDataBinding.day6Text.text = "已签"
            }
            7 -> {
                mDataBinding.day7Background.setImageResource(R.mipmap.ic_day_signed)
                mDataBinding.day7Text.text = "已签"
            }
        }
    }

    private fun onClick() {
        mDataBinding.backButton.setOnClickListener {
            // Routes through `onBackPressed`, so the leave dialog applies to the on-screen button
            // too.
            onBackPressed()
        }
        mDataBinding.itemIds.setOnClickListener {
            startActivity(Intent(this, RedPacketRuleActivity::class.java))
        }
        // 观看广告刷新奖励
        mDataBinding.tvReward.clickDelay(2000) {
            // Cleared before each video so that the first callback of that video can collect once.
            rewardPending = false
            adBridge.startRewardVideo(this) {
                if (!rewardPending) {
                    rewardPending = true
                    signIn()
                }
            }
        }
    }
}
