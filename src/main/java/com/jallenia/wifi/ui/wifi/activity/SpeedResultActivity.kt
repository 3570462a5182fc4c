package com.jallenia.wifi.ui.wifi.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.ad.util.AdConstant
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import unnamed.ActivitySpeedResultBinding
import unnamed.ImmersionBar

/**
 * 测速结果：网络延迟、最高下载与上传速度
 */
class SpeedResultActivity : AdBaseActivity<BaseViewModel<*>, ActivitySpeedResultBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_speed_result

    override fun initView() {
        ImmersionBar.with(this).titleBar(R.id.title_bar).statusBarDarkFont(true).init()
        findViewById<TextView>(R.id.tv_title).text = "测速结果"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.tvDelay.text = intent.getStringExtra("networkDelay")
        mDataBinding.tvDownloadSpeed.text = intent.getStringExtra("maxDownloadSpeedStr")
        mDataBinding.tvUploadSpeed.text = intent.getStringExtra("maxUploadSpeedStr")
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        loadFeedAd(mDataBinding.feedAdContainer, AdConstant.FeedAdUiKey.SpeedResultActivity_loadData)
    }
}
