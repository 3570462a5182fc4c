/*
 * Collects feedback text and a contact value and copies both into FeedbackViewModel as the user
 * types, then submits them when the button is pressed. Typing in the content field updates
 * mViewModel.content and a character counter. Typing in the phone field updates
 * mViewModel.contact, and submitInfo works from those stored values. When successLiveData emits,
 * the screen shows a toast and closes.
 */
package com.jallenia.wifi.ui.other.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jallenia.base.base.AdBaseActivity
import com.csxc.sharewifi.R
import unnamed.ActivityFeedbackBinding
import unnamed.FeedbackViewModel
import unnamed.ImmersionBar
import unnamed.ToastUtil

/**
 * 意见反馈
 */
class FeedbackActivity : AdBaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_feedback


    override fun initDataObserver() {
        // The watchers are attached here rather than in initView. Only afterTextChanged does any
        // work, so the view model always holds the full current text of each field.
        mDataBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                mViewModel.content = content
                // The counter shows the current length over 500; for example, 12 characters give
                // "12/500". The text itself is not trimmed.
                mDataBinding.tvCount.text = "${content.length}/500"
            }
        })


        mDataBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // The raw text is stored with no format check at this point.
                mViewModel.contact = content
            }
        })

        mViewModel.successLiveData.observe(this, Observer {
            onSubmitResult(it)
        })
    }



    /**
     * 提交信息结果
     */
    private fun onSubmitResult(it: Boolean) {
        ToastUtil.show("提交成功")
        finish()
    }

    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * 提交信息
     */
    private fun onSubmitClick(view: View) {
        // Sends whatever the watchers last stored; the result arrives later through
        // successLiveData.
        mViewModel.submitInfo()
    }

    override fun initView(){
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {

            text = "我要反馈"
        }
        setClickListeners()
    }

    fun setClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
    }
}
