/*
 * Shows an intro screen before the cancel-sharing flow, with a fixed title and a body text that
 * has the app name filled in. initView sets up the immersive title bar, the text and both click
 * handlers. The next button opens WifiUnshareActivity and closes this screen.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.R
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import unnamed.ActivityUnshareIntroBinding
import unnamed.ImmersionBar

class UnshareIntroActivity : AdBaseActivity<BaseViewModel<*>, ActivityUnshareIntroBinding>() {

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        val ivBack = findViewById<ImageView>(com.csxc.sharewifi.R.id.iv_back)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "取消分享申请"

        ivBack.setOnClickListener { onBackClick(it) }
        mDataBinding.btnNext.setOnClickListener { onNextClick(it) }

        // The intro string resource is used as a format pattern, and the app name is passed in as
        // its argument.
        mDataBinding.tvContent.text = String.format(
            getString(com.csxc.sharewifi.R.string.wifi_unshare_intro_text_1),
            getString(com.qq.e.R.string.app_name)
        )
    }

    override fun getLayoutId(): Int = com.csxc.sharewifi.R.layout.activity_unshare_intro

    override fun initDataObserver() {
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onNextClick(view: View) {
        startActivity(Intent(this, WifiUnshareActivity::class.java))
        // Finishing right after starting WifiUnshareActivity removes this intro from the back
        // stack, so pressing back there does not return here.
        finish()
    }
}
