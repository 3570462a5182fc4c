/*
 * Displays a static guide on turning on location. It styles the title bar, sets the title text and
 * lets the back icon close the screen; there is no data to observe.
 */
package com.jallenia.wifi.ui.other.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import unnamed.ActivityHowOpenLocPermissionBinding
import unnamed.ImmersionBar

class HowOpenLocPermissionActivity :
    AdBaseActivity<BaseViewModel<*>, ActivityHowOpenLocPermissionBinding>() {


    override fun getLayoutId(): Int = R.layout.activity_how_open_loc_permission


    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {
            text = "如何开启定位"
        }
        // The listener is wired inline in initView, so the back icon responds as soon as the view
        // is set up.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initDataObserver() {
    }
}
