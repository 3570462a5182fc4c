/*
 * Shows a single message passed in by intent. initVar copies the title, date and message extras
 * into fields, and initView writes them into the bound views. The title also serves as the screen
 * heading, and the back icon closes the screen.
 */
package com.jallenia.wifi.ui.other.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import unnamed.ActivityMessageDetailBinding
import unnamed.ImmersionBar

/**
 * 消息详情
 */
class MessageDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityMessageDetailBinding>(){

    /**
     * These defaults hold only until initVar replaces them with the intent extras.
     */
    @JvmField
    var title: String = "未知消息"

    @JvmField
    var date: String = "未知时间"

    @JvmField
    var message: String = "..."


    override fun getLayoutId(): Int = R.layout.activity_message_detail

    /**
     * 返回键点击
     */
    private fun onBackClick(view: View) {
        finish()
    }

    override fun initVar() {
        title = intent.getStringExtra("title").toString()
        date = intent.getStringExtra("date").toString()
        message = intent.getStringExtra("message").toString()
    }

    override fun initView(){
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        // Relies on initVar having already filled title; the same value also heads the detail body
        // below.
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {
            text = title
        }

        mDataBinding.run {
            tvTitle.text = title
            tvMessage.text = message
            tvDate.text = date
        }
        setClickListeners()
    }

    fun setClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
    }

    override fun initDataObserver() {
    }
}
