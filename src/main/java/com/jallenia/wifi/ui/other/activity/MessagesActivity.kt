/*
 * Lists messages fetched by MessagesViewModel. loadData starts loadMessages, and each emission of
 * messageLiveData goes to showMessages, which builds a new MessageAdapter over the list and
 * attaches it to the RecyclerView. An empty list also reveals the empty text and image.
 */
package com.jallenia.wifi.ui.other.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.AdBaseActivity
import com.csxc.sharewifi.R
import unnamed.ActivityMessagesBinding
import unnamed.ImmersionBar
import unnamed.MessageAdapter
import unnamed.MessagesData
import unnamed.MessagesViewModel

/**
 * 消息中心
 */
class MessagesActivity : AdBaseActivity<MessagesViewModel, ActivityMessagesBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_messages


    override fun loadData() {
        mViewModel.loadMessages()
    }

    override fun initDataObserver() {
        //消息列表结果
        mViewModel.messageLiveData.observe(this, Observer {
            showMessages(it)
        })
    }

    /**
     * 展示消息
     */
    private fun showMessages(it: MutableList<MessagesData>) {
        // An empty list still gets an adapter, so the RecyclerView shows no rows while the empty
        // text and image appear.
        if(it.size <= 0) {
            mDataBinding.tvEmpty.visibility = View.VISIBLE
            mDataBinding.ivEmpty.visibility = View.VISIBLE
        }
        // Each emission replaces both the adapter and the layout manager instead of updating them.
        // updateCount receives the list size, for example 3 for three messages.
        val adapter = MessageAdapter(it)
        adapter.updateCount(it.size)
        mDataBinding.rvMessages.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvMessages.adapter = adapter
    }


    /**
     * 返回键点击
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
            text = "消息中心"
        }

        setClickListeners()
    }

    fun setClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
    }
}
