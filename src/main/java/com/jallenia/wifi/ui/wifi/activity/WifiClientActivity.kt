/*
 * Lists the devices connected to the current Wi-Fi, with a refresh action and a link to the
 * anti-rubbing guide. initView builds an adapter with an empty list, and loadData fills it through
 * the TitleProvider.loadClients callback. loadData also tries a reward ad at most once per day,
 * using a stored timestamp. On each resume an interstitial may be shown, and its counter is reset
 * on the first resume of a new day.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ViewUtil
import unnamed.ActivityWifiClientBinding
import unnamed.DateHelper
import unnamed.ImmersionBar
import unnamed.TitleProvider
import unnamed.WifiClientAdapter

class WifiClientActivity : AdBaseActivity<BaseViewModel<*>, ActivityWifiClientBinding>() {
    private lateinit var adapter: WifiClientAdapter
     var showRewardVideo= false

    override fun initVar() {
        // This is false when the launching Intent has no such extra.
        showRewardVideo = intent.getBooleanExtra("showRewardVideo",false)
    }
    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .init()
        val ivBack = findViewById<ImageView>(com.csxc.sharewifi.R.id.iv_back)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight.text = "刷新"
        ViewUtil.show(tvRight)
        tvTitle.text = TitleProvider.getTitle()

        adapter = WifiClientAdapter(mutableListOf())
        // The loading layout is set as the adapter's empty view, so it is what the list area shows
        // before any clients arrive.
        adapter.setEmptyView(com.csxc.sharewifi.R.layout.common_list_loading_view)
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter

        ivBack.setOnClickListener { onBackClick(it) }
        tvRight.setOnClickListener { onRefreshClick(it) }
        mDataBinding.btnAntiRubbing.setOnClickListener { onAntiRubbingClick(it) }
    }

    override fun loadData() {

        // A repeat count of -1 makes the Lottie animation loop with no end, and nothing in this
        // class stops it.
        mDataBinding.lottieLoading.repeatCount = -1
        mDataBinding.lottieLoading.playAnimation()
        // Each callback replaces the whole list and rewrites the count text from the list size. A
        // refresh therefore shows fresh results rather than appended ones.
        TitleProvider.loadClients{list->
            mDataBinding.tvCount.text = "发现${list.size}台设备连接"
            adapter.setList(list)
        }


        // The stored time defaults to 0L, which is never today, so the first load tries the ad.
        // The timestamp is saved only in the second callback, so until that callback runs, every
        // load, including refreshes, tries again.
        if(!TimeUtil.isToday(MMKVUtil.get("last_signal_wifi_client_time",0L) as Long)){
            loadRewardAd({
            },{
                MMKVUtil.save("last_signal_wifi_client_time",System.currentTimeMillis())
            })

        }


    }

    override fun getLayoutId(): Int = com.csxc.sharewifi.R.layout.activity_wifi_client

    override fun initDataObserver() {
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onAntiRubbingClick(view: View) {
        startActivity(Intent(this, HowAntiRubbingActivity::class.java))
    }

    fun onRefreshClick(view: View) {
        // A refresh reruns the full loadData path, including the animation restart and the daily
        // reward-ad check.
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // 显示插屏广告
        showInterstitialOnResume()
    }

    /**
     * 显示插屏广告
     */
    private fun showInterstitialOnResume() {
        // 如果正在显示开屏广告，跳过插屏广告
        if (ReSplashHelper.isReSplash()) {
            return
        }

        val lastResumeDate = this.lastResumeDate
        // The date of the previous resume is compared with today, so the interstitial counter
        // resets on the first resume of each new day.
        if (lastResumeDate != DateHelper.today()) {
            // 跨天后的第一次显示，重置计数
            InterstitialAdUtil.reset()
        }

        // Until the initial show completes, the interstitial is started with false and marks
        // itself complete in its callback. After that, isShowAd decides.
        if (!InterstitialAdUtil.getInitShow()) {
            startInterstitial(false) {
                InterstitialAdUtil.initShowComplete()
            }
        } else {
            if (InterstitialAdUtil.isShowAd()) {
                startInterstitial()
            }
        }
        // The date is stored only after the checks, so later resumes on the same day skip the
        // reset.
        this.lastResumeDate = DateHelper.today()
    }
}
