/*
 * Sets up a help page whose only behaviour is in initView: an immersive title bar with dark
 * status-bar text, the page title, and a back icon that calls finish().
 */
package com.jallenia.wifi.ui.wifi.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import unnamed.ImmersionBar
import unnamed.ActivityHowAntiRubbingBinding

/**
 * 防蹭网说明页。
 */
class HowAntiRubbingActivity : AdBaseActivity<BaseViewModel<*>, ActivityHowAntiRubbingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_how_anti_rubbing
    }

    override fun initDataObserver() {
        // 无数据观察
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).statusBarDarkFont(true).init()
        val tvTitle = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        tvTitle.text = "如何防蹭网"
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener {
            finish()
        }

    }
}
