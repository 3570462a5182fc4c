/*
 * Shows a signal value, plays a staged optimization driven by events, and asks for a reward video
 * once a day before starting. initVar takes the level from the intent or picks a random one,
 * initView draws it and wires the buttons, and loadData builds three groups. Tapping the enhance
 * button plays the reward ad or, after a location-permission check, calls startEnhancing, which
 * resets the value to 50. Each SignalOptimizationEvent then adds 5 or 6, and the seventh opens the
 * completion screen. Every onResume may also show an interstitial, with its counters reset once
 * per day.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxc.sharewifi.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.SignalEnhanceGroup
import com.jallenia.base.manager.AdManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ViewUtil
import kotlin.random.Random
import unnamed.ActivitySignalEnhanceBinding
import unnamed.Analytics
import unnamed.DateHelper
import unnamed.ImmersionBar
import unnamed.SignalEnhanceAdapter
import unnamed.SignalEnhanceViewModel
import unnamed.SignalOptimizationEvent
import unnamed.Subscribe
import unnamed.ThemeUtil
import unnamed.TitleProvider

class SignalEnhanceActivity : AdBaseActivity<SignalEnhanceViewModel, ActivitySignalEnhanceBinding>() {
    private var signalStrength = 0
    private val groups = mutableListOf<SignalEnhanceGroup>()
    private lateinit var mAdapter: SignalEnhanceAdapter
    private var eventCount = 0

    private var showRewardVideo = false

    override fun getLayoutId(): Int = R.layout.activity_signal_enhance
    override fun regEvent(): Boolean = true

    override fun initVar() {
        signalStrength = intent.getIntExtra("signalLevel", 0)
        if (signalStrength == 0) {
            // No level passed in: pick a value between 45 and 85
            val seed = SystemClock.elapsedRealtime()
            val random = Random(seed)
            // nextInt(81) gives 0 to 80, and integer halving makes that 0 to 40, so the result
            // falls between 45 and 85; for example, 37 / 2 = 18 gives 63.
            signalStrength = random.nextInt(81) /2 +45;
        }
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun initView() {

        Analytics.trackEvent(this, "enter_signalBoost")

        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .init()

        val ivBack = findViewById<ImageView>(R.id.iv_back)

        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        mDataBinding.signalValue.text = signalStrength.toString()
        // 65 and below uses the low-level shape, while 66 and above uses the green colour.
        if (signalStrength <= 65) {
            mDataBinding.signalBar.setBackgroundResource(R.drawable.wifi_state_low_level_bg_shape)
        } else {
            mDataBinding.signalBar.setBackgroundResource(com.jallenia.base.R.color.color_14BE84)
        }
        tvTitle.text = TitleProvider.getTitle()
        mDataBinding.signalBar.animateFill()
        mAdapter = SignalEnhanceAdapter(groups)
        mDataBinding.rvOptimization.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvOptimization.adapter = mAdapter
        ivBack.setOnClickListener {
            Analytics.trackEvent(this, "signalBoost_normal_return")
            finish()
        }

        // When no video is recorded for today under this key, the video icon is shown, and a
        // launch with showRewardVideo plays the ad at once.
        if (!isTodayVideoChecked("last_signal_enhance_ad_time")) {
            updateVideoIcon(false)
            if (showRewardVideo) {
                showRewardAd()
            }
        }

        mDataBinding.tvEnhance.setOnClickListener {
            // The ad is offered only if no video is recorded for today and ads are enabled;
            // otherwise the tap goes straight to the permission check.
            if (!isTodayVideoChecked("last_signal_enhance_ad_time") && AdManager.isShowAd()) {
                showRewardAd()
            } else {
                checkPermissionAndEnhance()
            }
        }
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        buildGroups()
        loadFeedAd(mDataBinding.feedContainer, "SignalEnhanceActivity_loadData")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending callbacks are cleared here, so a completion screen still waiting in postDelayed
        // is never opened after this activity is destroyed.
        mAdapter.release()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        showInterstitialIfNeeded()
    }

    @Subscribe
    fun onSignalOptimazationEvent(event: SignalOptimizationEvent) {
        eventCount++
        val seed = SystemClock.elapsedRealtime()
        val random = Random(seed)
        // nextInt(2) is 0 or 1, so each event adds 5 or 6; starting from 50, seven events end
        // between 85 and 92, below the cap in advanceProgress.
        advanceProgress(5 + random.nextInt(2))
        if (eventCount == 7) {
            mDataBinding.tvOptimizing.text = "优化完成"
            // The one-second delay keeps the finished text on screen before this activity is
            // replaced by the completion screen.
            mHandler.postDelayed({
                val intent = Intent(this, OptimazationCompletedActivity::class.java)
                intent.putExtra("optimazationType", 0)
                startActivity(intent)
                finish()
            }, 1000L)
        } else {
            mDataBinding.tvOptimizing.text = "正在优化：" + event.name
        }
    }

    private fun showRewardAd() {
        Analytics.trackEvent(this, "signalBoost_ad_return")
        // The second callback hides the video icon and stores the current time under the key that
        // isTodayVideoChecked reads; the fourth runs the permission check that leads to enhancing.
        loadRewardAd(null, {
            updateVideoIcon(true)
            MMKVUtil.save("last_signal_enhance_ad_time", System.currentTimeMillis())
        }, null, {
             checkPermissionAndEnhance()
        })
    }

    private fun buildGroups() {
        val apps = packageManager.getInstalledApplications(0)
        val networkApps = mutableListOf<ApplicationInfo>()
        for (app in apps) {
            // Masking with FLAG_SYSTEM yields either 0 or the flag, so only apps without the
            // system flag are kept.
            if ((app.flags and ApplicationInfo.FLAG_SYSTEM) <= 0) {
                networkApps.add(app)
            }
        }
        // The first group carries the app list, and the other two carry text items, with null in
        // the unused slot.
        val group1 = SignalEnhanceGroup("检测联网应用", R.drawable.icon_wifi_signal_enhance_check_app, null, networkApps)
        val icons = listOf("优化WiFi连接引擎",  "优化无线网络多线程", "过滤钓鱼WiFi", "优化WiFi内存，减少网络丢包")
        val group2 = SignalEnhanceGroup("WiFi检测", R.drawable.icon_wifi_signal_enhance_check_wifi, icons, null)
        val order2 = listOf("优化WiFi网络选择","智能调整WAN模式",  "优化Host/DNS域服务器")

        val group3 = SignalEnhanceGroup("网络优化", R.drawable.icon_wifi_signal_enhance_optimazation, order2, null)
        groups.add(group1)
        groups.add(group2)
        groups.add(group3)
    }

    private fun showInterstitialIfNeeded() {
        if (ReSplashHelper.isReSplash()) {
            return
        }
        val lastTime = lastResumeDate
        val time = lastTime
        // A stored date other than today resets the interstitial counters, and the date is stored
        // again at the end, so the reset happens at most once per day.
        if (time != DateHelper.today()) {
            InterstitialAdUtil.reset()
        }
        if (InterstitialAdUtil.getInitShow()) {
            if (InterstitialAdUtil.isShowAd()) {
                startInterstitial()
            }
        } else {
            // The first show of the day goes through startInterstitial with a callback that marks
            // it complete; later resumes show one only when isShowAd allows it.
            startInterstitial(false, null, {
                InterstitialAdUtil.initShowComplete()
            })
        }
        lastResumeDate = DateHelper.today()
    }

    private fun updateVideoIcon(hide: Boolean) {
        var icon: Drawable? = if (ThemeUtil.isDarkTheme()) {
            ContextCompat.getDrawable(this, R.drawable.icon_see_video_yellow)
        } else {
            ContextCompat.getDrawable(this, R.drawable.icon_see_video_blue)
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set here to
        // its minimum size first.
        icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        icon = if (hide) null else icon
        mDataBinding.tvEnhance.setCompoundDrawables(icon, null, null, null)
    }

    private fun startEnhancing() {
        Analytics.trackEvent(this, "signalBoost_click")
        ViewUtil.hide(mDataBinding.tvEnhance)
        ViewUtil.show(mDataBinding.rvOptimization)
        mAdapter.notifyDataSetChanged()
        ViewUtil.show(mDataBinding.tvOptimizing)
        // Resetting to 0 before adding 50 makes every run start from 50, whatever value was shown
        // before.
        signalStrength = 0
        advanceProgress(50)
    }

    private fun advanceProgress(step: Int) {
        signalStrength += step
        // For example, 96 + 5 = 101, so the step is undone and 96 stays on screen.
        if (signalStrength < 100) {
            mDataBinding.signalValue.text = signalStrength.toString()
        } else {
            // Never let the shown value reach 100
            signalStrength -= step
        }

        // The colour is checked on every step, so the bar turns green once the value passes 65,
        // e.g. on the step from 62 to 67.
        if (signalStrength <= 65) {
            mDataBinding.signalBar.setBackgroundResource(R.drawable.wifi_state_low_level_bg_shape)
        } else {
            mDataBinding.signalBar.setBackgroundResource(com.jallenia.base.R.color.color_14BE84)
        }
    }

    private fun checkPermissionAndEnhance() {
        if (!checkWifiLocPermission()) {
            showToast("无法获取到WiFi名称，暂时无法使用此功能")
            // startEnhancing runs only once all permissions are granted; if any is denied, only
            // the toast is left.
            requestLocPermission(false, object :
                AdBaseActivity.RequestPermissionCallback {
                override fun onAllGrant() {
                    startEnhancing()
                }
            })
        }else {
            startEnhancing()
        }
    }

}
