/*
 * Runs a timed Wi-Fi safety check screen: five rows spin loaders, then delayed Handler callbacks
 * reveal each row's result, while a test file download feeds its peak speed into the last row. The
 * check starts at once, after a reward ad, or on a button tap, depending on a stored time of the
 * last earned reward and an intent flag. stepCount, signalLevel and speedText are written by the
 * step callbacks and the download listener, then read by the summary built in the final step. On
 * every resume each row's video icon is recomputed from that row's own stored ad time.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WifiGuardBean
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.csxc.sharewifi.R
import com.google.gson.Gson

import unnamed.ActivityCheckSecurityBinding
import unnamed.ButtonStateHelper
import unnamed.Analytics
import unnamed.DateHelper
import unnamed.ImmersionBar
import unnamed.OpenWifiGuardEvent
import unnamed.Random2
import unnamed.SpeedTestDownloader
import unnamed.Subscribe
import unnamed.TitleProvider

class CheckSecurityActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityCheckSecurityBinding>() {

    private val gson: Gson by lazy { Gson() }

    /**
     * Set by advanceSignalStep and passed to SignalEnhanceActivity on click; it is still 0 if the
     * row is tapped before the signal step runs.
     */
    private var signalLevel = 0
    /**
     * Counts rows flagged as needing action: signal and hardware always add one, and the guard
     * step adds one only when no guard data is stored. The speed step reads it to pick the score.
     */
    private var stepCount = 0
    /**
     * Read from the launching intent; when true and no reward was earned today, the check starts
     * immediately and a reward ad is loaded.
     */
    private var showRewardVideo = false
    /**
     * Peak raw speed from onDownloadRunning, with speedText as its formatted form. speedText stays
     * empty if no running update arrives before the speed step.
     */
    private var maxSpeed = 0L
    private var speedText = ""

    override fun getLayoutId() = R.layout.activity_check_security

    override fun regEvent() = true

    override fun initDataObserver() {

    }


    override fun initVar() {

        // Registering binds the download listener; removeAllTask then drops any earlier tasks so
        // the speed sample comes only from this screen's download.
        Aria.download(this).register()
        Aria.download(this).removeAllTask(true)

        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun initView() {

        Analytics.onEvent(this, "enter_safty_testing")
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = TitleProvider.getTitle()

        mDataBinding!!.scanView.startScan()

        // Stores the time a reward was earned on this screen. If that time is today the check
        // starts without an ad; otherwise showRewardVideo chooses between auto-start with an ad
        // and waiting for a tap.
        val lastCheckSecurityAdTime = MMKVUtil.get("last_check_security_ad_time", 0L) as Long
        if (TimeUtil.isToday(lastCheckSecurityAdTime)) {
            startCheckAnimation()
        } else {
            if (showRewardVideo) {
                startCheckAnimation()
                Analytics.onEvent(this, "safty_testing_ad_return")
                // The time is saved only in onReward, so showing the ad without earning the reward
                // does not unlock the rest of the day.
                loadRewardAd(onReward = {
                    MMKVUtil.save("last_check_security_ad_time", System.currentTimeMillis())
                })
            } else {
                // The check then waits for a tap on tvStartCheck, which runs onCheckStartClick.
                ViewUtil.show(mDataBinding!!.tvStartCheck)
            }
        }

        bindClickListeners()

    }


    override fun loadData() {
        super.loadData()
        loadFeedAd(mDataBinding!!.adContainer, "CheckSecurityActivity_loadData")
    }

    private fun scheduleSignalStep(delayMillis: Long) {
        mHandler.postDelayed({ advanceSignalStep() }, delayMillis)
    }

    private fun scheduleWifiClientStep(delayMillis: Long) {
        mHandler.postDelayed({ loadWifiClients() }, delayMillis)
    }

    private fun scheduleWifiGuardStep(delayMillis: Long) {
        mHandler.postDelayed({ advanceWifiGuardStep() }, delayMillis)
    }

    private fun scheduleHardwareStep(delayMillis: Long) {
        mHandler.postDelayed({ advanceHardwareStep() }, delayMillis)
    }

    private fun scheduleSpeedTestStep(delayMillis: Long) {
        mHandler.postDelayed({ advanceSpeedTestStep() }, delayMillis)
    }

    /**
     * Delays are offsets from this call: signal 2000, clients 3000, guard 4500, hardware 6000,
     * speed 8000 ms. The speed step comes last so it reads stepCount after the three counting
     * steps have run, with about 8 seconds of download samples.
     */
    private fun startCheckAnimation() {
        ViewUtil.invisible(mDataBinding!!.tvStartCheck)
        ViewUtil.show(mDataBinding!!.llFunc)
        ButtonStateHelper.startRotation(mDataBinding!!.ivFirstLoad, 800)
        ButtonStateHelper.startRotation(mDataBinding!!.ivSecondLoad, 800)
        ButtonStateHelper.startRotation(mDataBinding!!.ivThirdLoad, 800)
        ButtonStateHelper.startRotation(mDataBinding!!.ivFourthLoad, 800)
        ButtonStateHelper.startRotation(mDataBinding!!.ivFifthLoad, 800)
        ViewUtil.show(mDataBinding!!.tvCheckResult)
        // This download produces the running updates that reach onDownloadRunning through the
        // listener proxy.
        SpeedTestDownloader.download(this, "https://resource.speedtest.example/download_test", "download_test")
        scheduleSignalStep(2000)
        scheduleWifiClientStep(3000)
        scheduleWifiGuardStep(4500)
        scheduleHardwareStep(6000)
        scheduleSpeedTestStep(8000)
    }

    private fun advanceSignalStep() {
        ButtonStateHelper.stopRotation(mDataBinding!!.ivFirstLoad)
        ViewUtil.hide(mDataBinding!!.ivFirstLoad)
        ViewUtil.show(mDataBinding!!.tvSignalEnhance)
        refreshSignalEnhanceIcon()
        // Integer division halves the draw before the offset; for example a draw of 40 gives 40 /
        // 2 + 45 = 65.
        signalLevel = Random2.create(SystemClock.elapsedRealtime()).nextInt(80 + 1) / 2 + 45
        mDataBinding!!.tvSignalStatus.text = "未增强，当前$signalLevel%"
        stepCount++
    }

    private fun loadWifiClients() {
        // The loader stops only when loadClients calls back, not at a fixed time. This step never
        // touches stepCount, so the client count has no effect on the score.
        TitleProvider.loadClients { result ->
            ButtonStateHelper.stopRotation(mDataBinding!!.ivSecondLoad)
            ViewUtil.hide(mDataBinding!!.ivSecondLoad)
            ViewUtil.show(mDataBinding!!.tvCheckClient)
            refreshWifiClientIcon()
            mDataBinding!!.tvClientStatus.text = "${result.size}台设备连接"
        }
    }

    private fun advanceWifiGuardStep() {
        ButtonStateHelper.stopRotation(mDataBinding!!.ivFourthLoad)
        ViewUtil.hide(mDataBinding!!.ivFourthLoad)
        ViewUtil.show(mDataBinding!!.tvOpenGuard)
        refreshWifiGuardIcon()
        // Holds stored guard JSON; an empty string means the guard is off, which counts as a step
        // needing action.
        val guardDataString = MMKVUtil.get("wifi_guard_data").toString()
        if (guardDataString.isEmpty()) {
            mDataBinding!!.tvGuardStatus.text = "未开启"
            stepCount++
        } else {
            val guardBean = gson.fromJson(guardDataString, WifiGuardBean::class.java)
            // 86400000 is milliseconds per day, and the +1 counts the current partial day: created
            // 30 hours ago gives 108000000 / 86400000 = 1, then 2 days.
            val days =
                (System.currentTimeMillis() - guardBean.createTime) / 86400000 + 1
            mDataBinding!!.tvGuardStatus.text = "${guardBean.SSID}已保护${days}天"
        }
    }

    private fun advanceHardwareStep() {
        ButtonStateHelper.stopRotation(mDataBinding!!.ivFifthLoad)
        ViewUtil.hide(mDataBinding!!.ivFifthLoad)
        ViewUtil.show(mDataBinding!!.tvHardwareOptimazation)
        refreshHardwareOptiIcon()
        mDataBinding!!.tvHardwareStatus.text = "4项待优化"
        // The hardware row always counts, and its text is fixed.
        stepCount++
    }

    private fun advanceSpeedTestStep() {


        // Stopping the download ends the speed samples, so speedText is frozen at whatever peak
        // was seen before this point.
        Aria.download(this).removeAllTask(true)
        ButtonStateHelper.stopRotation(mDataBinding!!.ivThirdLoad)
        ViewUtil.hide(mDataBinding!!.ivThirdLoad)
        ViewUtil.show(mDataBinding!!.tvSpeedTest)
        refreshSpeedTestIcon()
        // Summary fragment for the result text; it keeps the slow-network wording when no speed
        // sample arrived.
        var bar = "网速不给力"
        if (speedText.isEmpty()) {
            mDataBinding!!.tvSpeedStatus.text = "网速不给力"
        } else {
            mDataBinding!!.tvSpeedStatus.text = speedText
            bar = "网速为${speedText}"
        }
        // The string resource must take a string and then an integer, in that order, matching bar
        // and stepCount.
        mDataBinding!!.tvCheckResult.text = String.format(
            resources.getText(R.string.wifi_check_security_txt_result).toString(), bar, stepCount
        )

        mDataBinding!!.scanView.stopScan()

        // With guard data stored, signal + hardware give 2, so "85"; without it the guard adds one
        // for 3, so "80". Any other count falls to "75".
        val scoreText = when (stepCount) {
            2 -> "85"
            3 -> "80"
            else -> "75"
        }
        mDataBinding!!.tvScore.text = scoreText
        ViewUtil.show(mDataBinding!!.tvStart)
    }

    // Keeps the highest speed reported while the test file is downloading.
    fun onDownloadRunning(task: DownloadTask) {
        // The strict comparison keeps the first sample on ties, and speedText changes only
        // together with maxSpeed, so it always describes the peak.
        if (maxSpeed < task.speed) {
            maxSpeed = task.speed
            speedText = task.convertSpeed
        }
    }

    @Subscribe
    fun onOpenWifiGuardEvent(event: OpenWifiGuardEvent) {
        // Counts whole elapsed days only: created 30 hours ago gives 1.
        val days = (System.currentTimeMillis() - event.guardBean.createTime) / 86400000
        mDataBinding!!.tvGuardStatus.text = "${event.guardBean.SSID}已保护${days}天"
    }

    override fun onResume() {
        super.onResume()
        // Icons are refreshed here so that returning from a feature screen where its ad was
        // watched today removes that row's video icon.
        showResumeInterstitial()
        refreshSignalEnhanceIcon()
        refreshWifiClientIcon()
        refreshWifiGuardIcon()
        refreshHardwareOptiIcon()
        refreshSpeedTestIcon()
    }

    private fun showResumeInterstitial() {
        // No interstitial is shown while a re-splash is in progress, and lastResumeDate is not
        // updated.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        // The interstitial state resets on the first resume of a new day.
        if (lastResumeDate != DateHelper.today()) {
            InterstitialAdUtil.reset()
        }
        if (InterstitialAdUtil.getInitShow()) {
            if (InterstitialAdUtil.isShowAd()) {
                startInterstitial()
            }
        } else {
            // Before the first show is marked, the interstitial is always started, and
            // initShowComplete is recorded only once it actually shows.
            startInterstitial(false, onShow = {
                InterstitialAdUtil.initShowComplete()
            })
        }
        // Recording the date last means the reset check above compares against the previous
        // resume.
        lastResumeDate = DateHelper.today()
    }

    private fun onCheckStartClick(view: View) {
        startCheckAnimation()
        // Unlike auto-start in initView, a tap always loads the reward ad, and its time is saved
        // only when the reward is earned.
        loadRewardAd(onReward = {
            MMKVUtil.save("last_check_security_ad_time", System.currentTimeMillis())
        })
    }

    private fun openSignalEnhance(view: View) {
        val intent = Intent(this@CheckSecurityActivity, SignalEnhanceActivity::class.java)
        intent.putExtra("signalLevel", signalLevel)
        // Each feature screen gets showRewardVideo = true, so it decides on its own ad gating.
        intent.putExtra("showRewardVideo", true)
        startActivity(intent)
    }

    private fun openWifiClient(view: View) {
        val intent = Intent(this@CheckSecurityActivity, WifiClientActivity::class.java)
        intent.putExtra("showRewardVideo", true)
        startActivity(intent)
    }

    private fun openWifiGuard(view: View) {
        val intent = Intent(this@CheckSecurityActivity, WifiGuardActivity::class.java)
        intent.putExtra("showRewardVideo", true)
        startActivity(intent)
    }

    private fun openHardwareOptimazation(view: View) {
        val intent = Intent(this@CheckSecurityActivity, HardwareOptimazationActivity::class.java)
        intent.putExtra("showRewardVideo", true)
        startActivity(intent)
    }

    private fun openSpeedTest(view: View) {
        val intent = Intent(this@CheckSecurityActivity, SpeedTestActivity::class.java)
        intent.putExtra("showRewardVideo", true)
        startActivity(intent)
    }

    private fun onStartClick(view: View) {
        Analytics.onEvent(this, "safty_testing_normal_return")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every pending step callback so none fires after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null) // 释放Handler引用
        Aria.download(this).removeAllTask(true)
        // Unregistering after removing tasks stops further listener callbacks into this activity.
        Aria.download(this).unRegister()
        ButtonStateHelper.stopRotation(mDataBinding!!.ivFirstLoad)
        ButtonStateHelper.stopRotation(mDataBinding!!.ivSecondLoad)
        ButtonStateHelper.stopRotation(mDataBinding!!.ivThirdLoad)
        ButtonStateHelper.stopRotation(mDataBinding!!.ivFourthLoad)
        ButtonStateHelper.stopRotation(mDataBinding!!.ivFifthLoad)
    }


    /**
     * Each refresh*Icon method follows the same pattern with its own key: a reward earned today
     * clears the left icon; otherwise the see-video icon is shown.
     */
    private fun refreshSignalEnhanceIcon() {
        val lastSignalEnhanceAdTime = MMKVUtil.get("last_signal_enhance_ad_time", 0L) as Long
        if (TimeUtil.isToday(lastSignalEnhanceAdTime)) {
            mDataBinding!!.tvSignalEnhance.setCompoundDrawables(null, null, null, null)
        } else {
            var iconResId = LayoutEnum.getIconSeeVideo(Utils.getApp().packageName)
            val drawable1: Drawable? = ContextCompat.getDrawable(this, iconResId)
            // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
            // drawable's minimum size; if the drawable is null, the row gets no icon.
            drawable1?.setBounds(
                0,
                0,
                drawable1.minimumWidth,
                drawable1.minimumHeight
            ) // 设置图标大小
            mDataBinding!!.tvSignalEnhance.setCompoundDrawables(drawable1, null, null, null)
        }
    }

    private fun refreshWifiClientIcon() {
        val lastSignalWifiClientAdTime =
            MMKVUtil.get("last_signal_wifi_client_time", 0L) as Long
        if (TimeUtil.isToday(lastSignalWifiClientAdTime)) {
            mDataBinding!!.tvCheckClient.setCompoundDrawables(null, null, null, null)
        } else {
            var iconResId = LayoutEnum.getIconSeeVideo(Utils.getApp().packageName)
            val drawable1: Drawable? = ContextCompat.getDrawable(this, iconResId)
            drawable1?.setBounds(
                0,
                0,
                drawable1.minimumWidth,
                drawable1.minimumHeight
            ) // 设置图标大小
            mDataBinding!!.tvCheckClient.setCompoundDrawables(drawable1, null, null, null)
        }
    }

    private fun refreshWifiGuardIcon() {
        val lastSignalWifiGuardAdTime = MMKVUtil.get("last_wifi_guard_ad_time", 0L) as Long
        if (TimeUtil.isToday(lastSignalWifiGuardAdTime)) {
            mDataBinding!!.tvOpenGuard.setCompoundDrawables(null, null, null, null)
        } else {
            var iconResId = LayoutEnum.getIconSeeVideo(Utils.getApp().packageName)
            val drawable1: Drawable? = ContextCompat.getDrawable(this, iconResId)
            drawable1?.setBounds(
                0,
                0,
                drawable1.minimumWidth,
                drawable1.minimumHeight
            ) // 设置图标大小
            mDataBinding!!.tvOpenGuard.setCompoundDrawables(drawable1, null, null, null)
        }
    }

    private fun refreshHardwareOptiIcon() {
        val lastHardwareOptiAdTime = MMKVUtil.get("last_hardware_opti_ad_time", 0L) as Long
        if (TimeUtil.isToday(lastHardwareOptiAdTime)) {
            mDataBinding!!.tvHardwareOptimazation.setCompoundDrawables(null, null, null, null)
        } else {
            var iconResId = LayoutEnum.getIconSeeVideo(Utils.getApp().packageName)
            val drawable1: Drawable? = ContextCompat.getDrawable(this, iconResId)
            drawable1?.setBounds(
                0,
                0,
                drawable1.minimumWidth,
                drawable1.minimumHeight
            ) // 设置图标大小
            mDataBinding!!.tvHardwareOptimazation.setCompoundDrawables(drawable1, null, null, null)
        }
    }

    private fun refreshSpeedTestIcon() {
        val lastSpeedTestAdTime = MMKVUtil.get("last_speed_test_ad_time", 0L) as Long
        if (TimeUtil.isToday(lastSpeedTestAdTime)) {
            mDataBinding!!.tvSpeedTest.setCompoundDrawables(null, null, null, null)
        } else {
            var iconResId = LayoutEnum.getIconSeeVideo(Utils.getApp().packageName)
            val drawable1: Drawable? = ContextCompat.getDrawable(this, iconResId)
            drawable1?.setBounds(
                0,
                0,
                drawable1.minimumWidth,
                drawable1.minimumHeight
            ) // 设置图标大小
            mDataBinding!!.tvSpeedTest.setCompoundDrawables(drawable1, null, null, null)
        }
    }

    /**
     * onStartClick and onBackClick both log the same event and finish, so the result button and
     * back arrow leave the screen the same way.
     */
    private fun bindClickListeners() {
        mDataBinding!!.tvStartCheck.setOnClickListener(::onCheckStartClick)
        mDataBinding!!.tvSignalEnhance.setOnClickListener(::openSignalEnhance)
        mDataBinding!!.tvCheckClient.setOnClickListener(::openWifiClient)
        mDataBinding!!.tvOpenGuard.setOnClickListener(::openWifiGuard)
        mDataBinding!!.tvHardwareOptimazation.setOnClickListener(::openHardwareOptimazation)
        mDataBinding!!.tvSpeedTest.setOnClickListener(::openSpeedTest)
        mDataBinding!!.tvStart.setOnClickListener(::onStartClick)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(::onBackClick)
    }

    private fun onBackClick(view: View) {
        Analytics.onEvent(this, "safty_testing_normal_return")
        finish()
    }
}
