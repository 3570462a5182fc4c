/*
 * Runs a timed four-step hardware optimisation animation and then moves on to the completion page,
 * with the start gated on a reward video. initView picks the entry path from the stored ad time
 * and the showRewardVideo extra. startOptimization posts every later step on the shared mHandler,
 * and each show*Load call stops one icon's rotation and sets the loaded icon. onDestroy clears
 * those pending callbacks, and onResume runs the daily interstitial logic.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.clickDelay
import com.csxc.sharewifi.R
import unnamed.ImmersionBar
import unnamed.ActivityHardwareOptimazationBinding
import unnamed.ButtonStateHelper
import unnamed.DateHelper

/**
 * Wi‑Fi硬件优化页面：
 * - 当天已看过激励视频或带有激励视频标记进入时，直接执行分步优化动画
 * - 否则显示开始按钮，点击后执行优化并加载激励视频
 */
class HardwareOptimazationActivity : AdBaseActivity<BaseViewModel<*>, ActivityHardwareOptimazationBinding>() {
    
    /**
     * Read once in initVar. When true and no reward was recorded today, the optimisation starts at
     * once and the reward ad loads alongside it, without waiting for the start button.
     */
    private var showRewardVideo: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_hardware_optimazation
    }

    override fun initDataObserver() {
        // 无数据观察
    }

    override fun initVar() {
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).init()
        mDataBinding.loadingView.startAnimation()
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)

        tvTitle.text = "硬件优化"

        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.tvWifiStep.text}"

        // The time is saved only in the reward ad callbacks below, so a reward watched earlier the
        // same day lets any later entry skip both the button and the ad. When nothing is stored,
        // the default 0L is checked.
        if (TimeUtil.isToday(MMKVUtil.get("last_hardware_opti_ad_time", 0L) as Long)) {
            ViewUtil.show(mDataBinding.tvOptimization)
            startOptimization()
        } else {
            if (showRewardVideo) {
                startOptimization()
                loadRewardAd(adCallback = {
                    MMKVUtil.save("last_hardware_opti_ad_time", System.currentTimeMillis())
                })
            } else {
                ViewUtil.show(mDataBinding.tvStart)
            }
        }

       // 后退按钮点击
        ivBack.setOnClickListener {
            finish()
        }
        
        // 执行优化按钮点击
        mDataBinding.tvStart.clickDelay {
            // The schedule is posted before the ad is requested, so the animation runs whether or
            // not the ad loads. The time is saved only from the ad callback.
            startOptimization()
            loadRewardAd (adCallback = {
                MMKVUtil.save("last_hardware_opti_ad_time", System.currentTimeMillis())
            })
        }
    }

    /**
     * 开始优化流程：隐藏入口按钮并依次模拟四个优化步骤。
     */
    private fun startOptimization() {
        ViewUtil.hide(mDataBinding.tvStart)
        ButtonStateHelper.startRotation(mDataBinding.ivFirstLoad, 800)
        ButtonStateHelper.startRotation(mDataBinding.ivSecondLoad, 800)
        ButtonStateHelper.startRotation(mDataBinding.ivThirdLoad, 800)
        ButtonStateHelper.startRotation(mDataBinding.ivFourthLoad, 800)

        // Delays count from this call, not from each other. Steps finish at 1.5 s, 3 s, 4.5 s and
        // 6 s, and the completion page opens at 7 s, one second after the final text is set.
        mHandler.postDelayed({
            showFirstLoad()
        }, 1500)

        mHandler.postDelayed({
            showSecondLoad()
        }, 3000)

        mHandler.postDelayed({
            showThirdLoad()
        }, 4500)

        mHandler.postDelayed({
            showFourthLoadAndComplete()
        }, 6000)

        mHandler.postDelayed({
            openCompletedPage()
        }, 7000)
    }


    /**
     * Sends optimazationType 1 to OptimazationCompletedActivity and finishes this page, so back
     * navigation does not return to the animation.
     */
    private fun openCompletedPage() {
        val intent = Intent(this, OptimazationCompletedActivity::class.java)
        intent.putExtra("optimazationType", 1)
        startActivity(intent)
        finish()
    }

    private fun showFirstLoad() {
        ButtonStateHelper.stopRotation(mDataBinding.ivFirstLoad)
        mDataBinding.ivFirstLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.tvFirstStep.text}"

    }

    private fun showSecondLoad() {
        ButtonStateHelper.stopRotation(mDataBinding.ivSecondLoad)
        mDataBinding.ivSecondLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.errorView.text}"
    }

    private fun showThirdLoad() {
        ButtonStateHelper.stopRotation(mDataBinding.ivThirdLoad)
        mDataBinding.ivThirdLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        mDataBinding.tvOptimization.text = "正在优化：${mDataBinding.tvThirdStep.text}"
    }

    private fun showFourthLoadAndComplete() {
        ButtonStateHelper.stopRotation(mDataBinding.ivFourthLoad)
        mDataBinding.ivFourthLoad.setImageResource(R.drawable.icon_wifi_item_loaded_white)
        mDataBinding.tvOptimization.text = "优化完成"
    }

    override fun onDestroy() {
        super.onDestroy()
        ButtonStateHelper.stopRotation(mDataBinding.ivFirstLoad)
        ButtonStateHelper.stopRotation(mDataBinding.ivSecondLoad)
        ButtonStateHelper.stopRotation(mDataBinding.ivThirdLoad)
        ButtonStateHelper.stopRotation(mDataBinding.ivFourthLoad)
        // Clearing every pending callback keeps the remaining steps and openCompletedPage from
        // running after destruction. For example, leaving with back at 3 s cancels steps three and
        // four and the page switch.
        mHandler.removeCallbacksAndMessages(null)
    }


    override fun onResume() {
        super.onResume()
        showInterstitialAd()
    }

    /**
     * 插屏广告展示逻辑，日期变化时重置插屏计数。
     */
    private fun showInterstitialAd() {
        // During a re-splash, all interstitial work is skipped, including the date update at the
        // end.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        if (lastResumeDate != (DateHelper.today())) {
            InterstitialAdUtil.reset()
        }
        // After a reset, the first interstitial goes through startInterstitial with isVip false
        // and marks the initial show done in its callback. Later resumes show one only when
        // isShowAd allows.
        if (!InterstitialAdUtil.getInitShow()) {
            startInterstitial(isVip = false) {
                InterstitialAdUtil.initShowComplete()
            }
        } else {
            if (InterstitialAdUtil.isShowAd()) {
                startInterstitial()
            }
        }
        // Saved after the comparison, so the reset happens only on the first resume of a new day.
        lastResumeDate = DateHelper.today()
    }
}
