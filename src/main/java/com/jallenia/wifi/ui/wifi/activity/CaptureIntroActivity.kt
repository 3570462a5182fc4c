/*
 * Shows a static help page, opened from the scanner's intro link, that describes what can be
 * scanned. It sets a dark-font status bar and a back button, then fills several text views with
 * format strings that have the app name inserted.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import unnamed.ActivityCaptureIntroBinding
import unnamed.ImmersionBar

class CaptureIntroActivity : AdBaseActivity<BaseViewModel<*>,ActivityCaptureIntroBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_capture_intro

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        val ivBack  = findViewById<ImageView>(R.id.iv_back)
        tvTitle.text = "可以扫什么"
        ivBack.setOnClickListener {
            finish()
        }
        // Each format call must supply as many arguments as its string resource has placeholders,
        // for example three copies of the app name for the fourth text.
        val appName = getString(com.qq.e.R.string.app_name)
        mDataBinding.tvText2.text = String.format(getString(R.string.wifi_capture_intro_txt_2), appName)
        mDataBinding.tvText3.text = String.format(getString(R.string.wifi_capture_intro_txt_3), appName)
        mDataBinding.tvText4.text = String.format(getString(R.string.wifi_capture_intro_txt_4), appName, appName, appName)
        mDataBinding.tvText6.text = String.format(getString(R.string.wifi_capture_intro_txt_6), appName)
        mDataBinding.tvText8.text = String.format(getString(R.string.wifi_capture_intro_txt_8), appName, appName)
    }

    /**
     * There is no data to observe, because all of the content is set in initView.
     */
    override fun initDataObserver() {
    }
}
