/*
 * Hosts the lucky turntable screen. On initView it logs an entry event, lays the immersion bar
 * over the title bar, hides the title text, wires back to finish, and puts a new LuckyFragment
 * into fl_content.
 */
package com.jallenia.wifi.ui.earn.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.csxc.sharewifi.R
import unnamed.Analytics
import unnamed.ImmersionBar
import unnamed.LuckViewModel
import unnamed.LuckyFragment as LuckFragment
import unnamed.ActivityLuckyBinding

class LuckyActivity : AdBaseActivity<LuckViewModel, ActivityLuckyBinding>() {

    override fun initView() {
        Analytics.onEvent(this, "enter_turntable")
        ImmersionBar.with(this).titleBar(findViewById<View>(com.jallenia.ad.R.id.title_bar)).init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).visibility = View.GONE
        initBackButton()
        // replace removes any fragment already in fl_content before it adds the new one.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_content, LuckFragment())
        }.commit()
    }

    private fun initBackButton(){
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_lucky
    }

    override fun initDataObserver() {

    }

}
