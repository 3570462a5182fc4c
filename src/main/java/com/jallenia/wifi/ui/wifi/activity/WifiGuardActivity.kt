/*
 * Screen that turns a saved Wi‑Fi protection record on and off, routing both actions through
 * loadRewardAd when AdManager reports ads are on. The record is stored in MMKV under
 * "wifi_guard_data" as Gson JSON of a WifiGuardBean. refreshViewState reads it to choose one of
 * three layouts: guarding, VIP start or default start. Starting writes the record, re-runs
 * refreshViewState and posts a WifiGuardStartEvent, while cancelling deletes the record and its
 * entry-time key and finishes. Delayed handler callbacks drive a staged checklist animation, which
 * onDestroy cancels along with any open dialogs.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.app.Dialog
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.csxc.sharewifi.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.constants.CacheKey
import com.jallenia.base.data.bean.WifiGuardBean
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.manager.AdManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.base.util.ViewUtil
import com.google.gson.Gson

import java.util.Date

import unnamed.ActivityWifiGuardBinding
import unnamed.DateHelper
import unnamed.DialogHelper
import unnamed.EventDispatcher
import unnamed.Analytics
import unnamed.ButtonStateHelper
import unnamed.StatusBarHelper
import unnamed.PlaceholderObject
import unnamed.SignalEnhanceViewModel
import unnamed.ThemeUtil
import unnamed.TitleProvider
import unnamed.ToastUtil
import unnamed.WifiGuardStartEvent

class WifiGuardActivity : AdBaseActivity<SignalEnhanceViewModel, ActivityWifiGuardBinding>() {

    private lateinit var ivBack: ImageView

    private lateinit var tvTitle: TextView

    private val gson by lazy { Gson() }
    /**
     * Kept so onDestroy can dismiss whichever dialog is still showing.
     */
    private var protectDialog: Dialog? = null
    private var cancelDialog: Dialog? = null

    /**
     * When true and no record exists, refreshViewState calls tryStartProtection as soon as the
     * screen is built.
     */
    private var showRewardVideo = false
    /**
     * Assigned only in the guarding branch of refreshViewState, and showGuardingUi reads it, so
     * that method must run after the assignment.
     */
    private lateinit var wifiGuardBean: WifiGuardBean

    /**
     * Read in initVar, which runs before initView; it is the SSID shown in the start dialog and
     * saved in a new record.
     */
    private lateinit var currentSSID: String

    override fun getLayoutId() = R.layout.activity_wifi_guard

    override fun initVar() {
        currentSSID = TitleProvider.getTitle()
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun initView() {
        Analytics.trackEvent(this, "enter_wifi_protect")
        StatusBarHelper.with(this).titleBar(com.jallenia.ad.R.id.title_bar).init()
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(com.jallenia.ad.R.id.tv_title)
        // Runs after the findViewById lookups because every branch writes to ivBack and tvTitle.
        refreshViewState()
        ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvOpen.clickDelay {
            tryStartProtection()
        }
        mDataBinding.tvCancelGuard.clickDelay {
            showRewardAd()
        }
    }

    override fun onDestroy() {
        protectDialog?.dismiss()
        cancelDialog?.dismiss()
        // Stopping the four rotations and removing handler callbacks keeps the delayed steps of
        // showGuardingUi from touching views after destruction.
        ButtonStateHelper.run {
            stopRotation(mDataBinding.ivFirstLoad)
            stopRotation(mDataBinding.ivSecondLoad)
            stopRotation(mDataBinding.ivThirdLoad)
            stopRotation(mDataBinding.ivFourthLoad)
        }
        mHandler.removeCallbacksAndMessages(null)
        EventDispatcher.getDefault().post(PlaceholderObject())
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        showInterstitialIfNeeded()
    }

    override fun initDataObserver() {}

    private fun refreshViewState() {
        val wifiGuardData = MMKVUtil.get("wifi_guard_data").toString()
        if (wifiGuardData.isNotEmpty()) {
            //距上次进入超过3天，清除保护数据
            val lastEnterTime =
                MMKVUtil.get(CacheKey.lastEnterWifiGuardTime, 0L) as Long
            if (lastEnterTime > 0L) {
                val now = System.currentTimeMillis()
                // Milliseconds become whole days, truncated: 3.9 days gives 3 and is kept, while
                // 4.2 days gives 4 and clears the record, so expiry needs at least four full days.
                val day = (now - lastEnterTime) / 86400 / 1000
                if (day > 3) {
                    MMKVUtil.delete("wifi_guard_data")
                    MMKVUtil.delete(CacheKey.lastEnterWifiGuardTime)
                    // With the data key deleted, this second pass falls into the VIP or default
                    // branch and does not recurse again.
                    refreshViewState()
                    return
                }
            }
            // Each visit to a guarded screen restarts the expiry window from now.
            MMKVUtil.save(CacheKey.lastEnterWifiGuardTime, System.currentTimeMillis())
            // This is the only assignment of the field, and showGuardingUi depends on it below.
            wifiGuardBean = gson.fromJson(wifiGuardData, WifiGuardBean::class.java)
            ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.ad.R.color.white))
            mDataBinding.apply {
                ViewUtil.show(tvCancelGuard)
                ViewUtil.hide(ivOpen)
                ViewUtil.hide(tvOpen)
                tvTitle.text = wifiGuardBean.SSID
                llRoot.setBackgroundResource(R.drawable.wifi_guard_bg_shape)
                showGuardingUi()
            }

        } else if (ThemeUtil.isVip()) {
            ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            tvTitle.setTextColor(Color.WHITE)
            tvTitle.text = "WIFI保镖"
            mDataBinding.apply {
                ViewUtil.show(ivOpen)
                ViewUtil.show(tvOpen)
                ViewUtil.hide(clGuard)
                // With the extra set, a VIP user without a record goes straight into the start
                // flow during initView.
                if (showRewardVideo) {
                    tryStartProtection()
                }
                llRoot.setBackgroundResource(R.drawable.wifi_guard_bg_shape)
            }
        } else {
            ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_black)
            tvTitle.setTextColor(ContextCompat.getColor(this, com.jallenia.base.R.color.color_333333))
            tvTitle.text = "WiFi保镖"
            mDataBinding.apply {
                ViewUtil.show(ivOpen)
                ViewUtil.show(tvOpen)
                ViewUtil.hide(clGuard)
                if (showRewardVideo) {
                    tryStartProtection()
                }
                // The background resource is chosen by package name and converted to an Int
                // resource id.
                llRoot.setBackgroundResource(LayoutEnum.getWifiGuardLlRootImg(packageName).toInt())
            }
        }
    }

    /**
     * Cancel flow: the confirmation dialog appears only once the rewarded ad reaches its onShow
     * callback.
     */
    private fun showRewardAd() {
        // Without ads the dialog opens at once.
        if (!AdManager.isShowAd()) {
            showCancelDialog()
            return
        }
        loadRewardAd(onShow = {
            showCancelDialog()
        })
    }

    private fun showCancelDialog() {
        // The dialog is stored in cancelDialog so onDestroy can dismiss it.
        cancelDialog = DialogHelper.showCommonDialog(
            this,
            "取消WiFi保镖你的WiFi将不再受到安全保护，确认退出吗？"
        ) {
            // Both the data key and the entry-time key are removed, so a later start begins with
            // a fresh expiry window.
            MMKVUtil.delete("wifi_guard_data")
            MMKVUtil.delete(CacheKey.lastEnterWifiGuardTime)
            ToastUtil.show("已取消保护")
            finish()
        }
    }


    /**
     * Start flow: without ads the permission check below is skipped and startProtection runs
     * directly.
     */
    private fun tryStartProtection() {
        if (!AdManager.isShowAd()) {
            startProtection()
            return
        }
        // onShow records the ad time under "last_wifi_guard_ad_time". The trailing lambda checks
        // Wi‑Fi location permission before starting; if it is missing, a toast and a permission
        // request take the place of the start.
        loadRewardAd(onShow = {
            MMKVUtil.save("last_wifi_guard_ad_time", System.currentTimeMillis())
        }) {
            if (!checkWifiLocPermission()) {
                showToast("无法获取到WiFi名称，暂时无法使用此功能")
                requestLocPermission(false, null)
                return@loadRewardAd
            }
            startProtection()
        }
    }

    private fun showInterstitialIfNeeded() {
        if (ReSplashHelper.isReSplash()) {
            return
        }
        // The interstitial state is reset when the last resume fell on a different day than today.
        if (lastResumeDate != DateHelper.today()) {
            InterstitialAdUtil.reset()
        }
        // The first show of the day goes through startInterstitial(false, ...) and marks
        // initShowComplete. Later resumes show one only when InterstitialAdUtil.isShowAd allows
        // it.
        if (InterstitialAdUtil.getInitShow()) {
            if (InterstitialAdUtil.isShowAd()) {
                startInterstitial()
            }
        } else {
            startInterstitial(false, loadComplete = {
                InterstitialAdUtil.initShowComplete()
            })
        }
        // Updated last, so the comparison above always sees the previous resume's day.
        lastResumeDate = DateHelper.today()
    }

    private fun showGuardingUi() {
        ViewUtil.apply {
            ButtonStateHelper.apply {
                show(mDataBinding.clGuard)
                mDataBinding.loadingAnim.start()
                val saveDay =
                    (System.currentTimeMillis() - wifiGuardBean.createTime) / (1000 * 60 * 60 * 24) + 1
                if (ThemeUtil.isVip()) {
                    mDataBinding.errorView.text = "已为您开启保护${saveDay}天"
                } else {
                    mDataBinding.errorView.text = "已保护${saveDay}天"
                }

                // Three days ahead of now, formatted MM/dd and inserted into the login-limit
                // string resource.
                val date = Date(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 3))
                val timeStr = TimeUtil.date2String(date, "MM/dd")
                mDataBinding.recyclerView.text =
                    String.format(getText(R.string.wifi_guard_text_login_limit).toString(), timeStr)

                startRotation(mDataBinding.ivFirstLoad, 800)
                startRotation(mDataBinding.ivSecondLoad, 800)
                startRotation(mDataBinding.ivThirdLoad, 800)
                startRotation(mDataBinding.ivFourthLoad, 800)

                // The stages fire at 1500, 3000, 4500 and 6000 ms. The first two loaders switch to
                // the loaded icon, the third is replaced by an intercept count of "0", and the
                // fourth by tvLoginIng.
                mHandler.postDelayed({
                    stopRotation(mDataBinding.ivFirstLoad)
                    mDataBinding.ivFirstLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
                }, 1500)
                mHandler.postDelayed({
                    stopRotation(mDataBinding.ivSecondLoad)
                    mDataBinding.ivSecondLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
                }, 1500 * 2)
                mHandler.postDelayed({
                    hide(mDataBinding.ivThirdLoad)
                    stopRotation(mDataBinding.ivThirdLoad)
                    show(mDataBinding.tvInterceptNum)
                    mDataBinding.tvInterceptNum.text = "0"
                }, 1500 * 3)
                mHandler.postDelayed({
                    hide(mDataBinding.ivFourthLoad)
                    stopRotation(mDataBinding.ivFourthLoad)
                    show(mDataBinding.tvLoginIng)
                }, 1500 * 4)
            }
        }
    }

    private fun startProtection() {
        // The record is written only when the dialog's confirm callback runs.
        protectDialog = DialogHelper.showOpenWifiGuardDialog(this, currentSSID) {
            ToastUtil.show("已开启保护")
            Analytics.trackEvent(this, "wifi_protect_start")
            // createTime is now, which is the value showGuardingUi counts protected days from and
            // the expiry check later ages.
            val wifiGuardBean = WifiGuardBean(currentSSID, 0, System.currentTimeMillis())
            MMKVUtil.save("wifi_guard_data", gson.toJson(wifiGuardBean))
            // Now that the data exists, this pass takes the guarding branch, which also saves the
            // entry time and starts the animation.
            refreshViewState()
            EventDispatcher.getDefault().post(WifiGuardStartEvent(wifiGuardBean))
        }
    }
}
