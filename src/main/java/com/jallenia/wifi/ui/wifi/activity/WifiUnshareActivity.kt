/*
 * Screen that collects an SSID, MAC address and password and asks the view model to stop sharing
 * that network. initView sets up the status bar, title and back button, wires a help button that
 * opens a dialog, and wires a submit button that checks the input before calling unshareWifi,
 * whose callback shows a toast and closes the screen. The dialog reference is kept so onDestroy
 * can dismiss it.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import unnamed.ToastUtil
import com.jallenia.base.util.clickDelay
import unnamed.SignalEnhanceViewModel
import unnamed.DialogHelper
import com.csxc.sharewifi.databinding.ActivityWifiUnshareBinding
import unnamed.ImmersionBar

/**
 * wifi取消分享
 */
class WifiUnshareActivity : AdBaseActivity<SignalEnhanceViewModel, com.csxc.sharewifi.databinding.ActivityWifiUnshareBinding>() {



    /**
     * Holds the dialog from the most recent press of btnUnshare, so onDestroy can dismiss it.
     */
    private var loadingDialog: Dialog? = null

    override fun initView() {

        ImmersionBar
            .with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        val ivBack = findViewById<ImageView>(com.csxc.sharewifi.R.id.iv_back)


        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "取消WiFi分享"

        mDataBinding.btnUnshare.setOnClickListener {
            loadingDialog = DialogHelper.showWifiUnshareMacIntroDialog(this)
        }


        ivBack.setOnClickListener {
            finish()
        }
        // clickDelay is used so rapid repeated taps do not send several unshare requests.
        mDataBinding.tvSubmit.clickDelay {
            val ssid = mDataBinding.etSsid.text.toString()
            val mac = mDataBinding.etMacAddress.text.toString()
            val password = mDataBinding.etPassword.text.toString()
            // An empty field stops here without any message; only the password length check shows
            // a toast.
            if (ssid.isEmpty() || mac.isEmpty() || password.isEmpty()) return@clickDelay

            // A password shorter than 8 characters, for example "1234567", is rejected before any
            // request is made.
            if (password.length < 8) {
                ToastUtil.show("密码格式不正确")
                return@clickDelay
            }
            // The arguments go in the order mac, ssid, password, which differs from the order the
            // fields are read above.
            mViewModel.unshareWifi(mac,ssid,password) {
                ToastUtil.show("${mac}取消分享成功")
                finish()
            }
        }
    }

    override fun getLayoutId(): Int = com.csxc.sharewifi.R.layout.activity_wifi_unshare

    override fun initDataObserver() {

    }


    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
    }
}
