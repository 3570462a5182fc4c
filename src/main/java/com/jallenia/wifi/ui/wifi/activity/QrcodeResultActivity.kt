/*
 * Displays the text of a scanned QR code, read from the "qrcode_content" intent extra, under a
 * title bar styled with the primary colour. initView sets up the status bar, restyles the title
 * views found by id and copies the extra into tvContent when present. The back icon closes the
 * screen.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jallenia.base.base.AdBaseActivity
import com.csxc.sharewifi.R
import unnamed.ActivityQrcodeResultBinding
import unnamed.ImmersionBar
import unnamed.SignalEnhanceViewModel

class QrcodeResultActivity : AdBaseActivity<SignalEnhanceViewModel, ActivityQrcodeResultBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode_result
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        // 设置状态栏
        ImmersionBar
            .with(this)
            .titleBar(R.id.title_bar)
            .statusBarColor(R.color.colorPrimary)
            .init()

        // These title views are looked up by id here rather than through mDataBinding.
        val titleBar = findViewById<ConstraintLayout>(R.id.title_bar)
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        val tvTitle = findViewById<TextView>(R.id.tv_title)

        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
        ivBack.setImageResource(R.drawable.icon_back_white)
        tvTitle.setTextColor(Color.WHITE)
        tvTitle.text = "扫描结果"

        // If the extra is absent, tvContent keeps whatever text the layout gives it.
        val qrcodeContent = intent.getStringExtra("qrcode_content")
        qrcodeContent?.let {
            // 显示扫描结果内容
            mDataBinding.tvContent.text = it
        }
        
        // Back calls finish directly, so it closes this screen without passing through
        // onBackPressed.
        ivBack.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    companion object
}
