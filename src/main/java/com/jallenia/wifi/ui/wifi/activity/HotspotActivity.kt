/*
 * Shows the name, signal percentage and security type of a Wi-Fi network passed in as a WifiObj
 * extra, and lets the user report it. initVar has to run before initView, which reads wifiObj to
 * fill the fields and falls back to placeholder text when it is null. The report flow keeps its
 * dialog in a field so onDestroy can dismiss it. onResume repeats the daily interstitial sequence
 * used on the optimisation page.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.wifi.WifiManager
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.ViewUtil
import com.csxc.sharewifi.R
import unnamed.ImmersionBar
import unnamed.ActivityHotspotBinding
import unnamed.Analytics
import unnamed.DateHelper
import unnamed.DialogHelper
import unnamed.SignalEnhanceViewModel
import unnamed.TitleProvider
import unnamed.ToastUtil

/**
 * 热点详情页：展示热点的名称、信号强度和加密类型，提供举报功能。
 */
class HotspotActivity : AdBaseActivity<SignalEnhanceViewModel, ActivityHotspotBinding>() {

    private lateinit var tvRight: TextView
    private var wifiObj: WifiObj? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_hotspot
    }

    override fun initDataObserver() {
        // 无数据观察
    }

    override fun initVar() {
        wifiObj = intent.getParcelableExtra<WifiObj>("wifiObj")
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).statusBarDarkFont(true).init()
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        tvTitle.text = "热点信息"
        tvRight = findViewById(com.jallenia.ad.R.id.tv_right)
        tvRight.text = "取消分享"
        ViewUtil.show(tvRight)

        bindClickListeners()

        // 显示热点信息
        val securityType = wifiObj?.let { TitleProvider.securityOf(it.capabilities) } ?: "未知"
        // calculateSignalLevel maps the RSSI in level onto 0 to 99 when asked for 100 levels, so
        // even the strongest signal reads "99%". A null wifiObj shows "未知".
        val signalStrength = wifiObj?.let {
            WifiManager.calculateSignalLevel(it.level, 100).toString() + "%"
        } ?: "未知"

        mDataBinding.wifiName.text = wifiObj?.name ?: "未知WIFI"
        mDataBinding.tvSignal.text = signalStrength
        mDataBinding.tvSecurity.text = securityType
    }

    /**
     * Holds the latest report confirmation so onDestroy can dismiss it. Each tap on report
     * replaces it.
     */
    private var dialog: Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        Analytics.trackEvent(this, "hot_splash_show")

        showInterstitialAd()
    }

    /**
     * 绑定页面交互事件
     */
    @SuppressLint("MissingPermission")
    private fun bindClickListeners() {
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            finish()
        }
        // Opens UnshareIntroActivity without finishing this page, so back returns here.
        tvRight.setOnClickListener {
            startActivity(
                Intent(
                    this@HotspotActivity, UnshareIntroActivity::class.java
                )
            )
        }

        // 举报按钮点击
        mDataBinding.btnReport.setOnClickListener {
            reportWifi()
        }
    }

    /**
     * Resets the interstitial count on the first resume of a new day. It shows the first
     * interstitial with isVip false and marks it done, and afterwards shows one only when isShowAd
     * allows. A re-splash skips all of this, including the lastResumeDate update.
     */
    private fun showInterstitialAd() {
        if (ReSplashHelper.isReSplash()) {
            return
        }
        if (lastResumeDate != (DateHelper.today())) {
            InterstitialAdUtil.reset()
        }
        if (!InterstitialAdUtil.getInitShow()) {
            startInterstitial(isVip = false) {
                InterstitialAdUtil.initShowComplete()
            }
        } else {
            if (InterstitialAdUtil.isShowAd()) {
                startInterstitial()
            }
        }
        lastResumeDate = DateHelper.today()
    }

    /**
     *  举报功能
     */
    private fun reportWifi() {
        dialog = DialogHelper.showCommonDialog(this@HotspotActivity, "确定要举报该WiFi吗？") {
            // When startLocation returns null, the confirmed report is not sent and the page stays
            // open. Otherwise the name ("未知WIFI" if wifiObj is null), longitude and latitude go to
            // the view model, whose callback shows a toast and closes the page.
            val location = LocationUtil.startLocation()
            if (location != null) {
                mViewModel.report(
                    wifiObj?.name ?: "未知WIFI",
                    location.longitude,
                    location.latitude
                ) {
                    ToastUtil.show("已收到您的举报")
                    this@HotspotActivity.finish()
                }
            }
        }
    }
}
