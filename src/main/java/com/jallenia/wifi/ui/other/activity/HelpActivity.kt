/*
 * Shows the help and feedback screen as a static page. It styles the title bar, sets dark status
 * bar text and the title, and its only action is the back icon, which closes the activity.
 */
package com.jallenia.wifi.ui.other.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import unnamed.ActivityHelpBinding
import unnamed.ImmersionBar

/**
 * 帮助与反馈
 */
class HelpActivity : AdBaseActivity<BaseViewModel<*>, ActivityHelpBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_help


    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        finish()
    }

    override fun initView(){
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {
            text  = "帮助与反馈"
        }
        setClickListeners()
    }


    /**
     * Only the back icon gets a listener; nothing else on this page reacts to taps.
     */
    fun setClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
    }

    override fun initDataObserver() {
    }
}
