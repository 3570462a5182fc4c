/*
 * Completion screen after a signal boost (type 0) or a hardware optimization (type 1). initVar
 * reads the type, then initView sets the title, the status text and, for type 1, package-specific
 * graphics, and loadData fills the feed ad container. Each resume may show an interstitial, and
 * back closes the screen and logs an event.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.enums.LayoutEnum
import unnamed.Analytics
import unnamed.DateHelper
import unnamed.TitleProvider
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ActivityOptimazationCompletedBinding
import unnamed.ImmersionBar

class OptimazationCompletedActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityOptimazationCompletedBinding>() {

    companion object

    /**
     * 0信号增强
     * 1硬件优化
     */
    var optimazationType = 0

    override fun getLayoutId() = R.layout.activity_optimazation_completed

    override fun initVar() {
        // A missing extra keeps the default 0; any value other than 0 or 1 leaves the layout's own
        // title and status.
        optimazationType = intent.getIntExtra("optimazationType",optimazationType)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).init()
        val ivBack: ImageView = findViewById(R.id.iv_back)
        val ivTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        when (optimazationType)
        {
            0->{
                ivTitle.text = TitleProvider.getTitle()
                mDataBinding.tvStatus.text = "信号增强已完成！"
            }
            1->{
                ivTitle.text = "硬件优化"
                mDataBinding.tvStatus.text = "硬件优化已完成！"
                mDataBinding.topBg.setBackgroundResource(LayoutEnum.getHardwareOptimizationTopBg(packageName))
                mDataBinding.ivIcon.setImageResource(LayoutEnum.getHardwareOptimizationIvIcon(packageName))
            }
        }

        ivBack.setOnClickListener { onBackClick(it) }


    }

    override fun loadData() {
        super.loadData()

        loadFeedAd(mDataBinding.adContainer,"OptimazationCompletedActivity_loadData")
    }

    override fun initDataObserver() = Unit

    private fun onBackClick(view: View) {
        finish()

        // finish() does not return from this method, so this still runs, logging one event name
        // for both types.
        Analytics.trackEventStrong(
            this@OptimazationCompletedActivity,
            "signalBoost_normal_return"
        )
    }


    override fun onResume() {
        super.onResume()
        showResumeInterstitial()
    }

    fun showResumeInterstitial() {
        if (ReSplashHelper.isReSplash()) return
        // A stored date other than today resets the interstitial state, once per new day.
        if (lastResumeDate != DateHelper.today()) {
            InterstitialAdUtil.reset()
        }
        val adShowOnResume = InterstitialAdUtil.getInitShow()

        // If the initial-show flag is set, show only when isShowAd allows; otherwise call
        // startInterstitial(false) and mark the initial show done in its callback.
        if (adShowOnResume) {
            if (InterstitialAdUtil.isShowAd())
                startInterstitial()
        } else {
            startInterstitial(false) { InterstitialAdUtil.initShowComplete() }
        }
        // This is recorded after the check above, so a second resume on the same day skips the
        // reset.
        lastResumeDate = DateHelper.today() // 记录本次回到前台的日期

    }
}
