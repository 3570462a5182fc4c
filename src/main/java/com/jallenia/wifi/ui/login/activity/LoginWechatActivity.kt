package com.jallenia.wifi.ui.login.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.clickDelay
import com.csxc.sharewifi.R
import unnamed.ActivityLoginWechatBinding
import unnamed.EventBus
import unnamed.ImmersionBar
import unnamed.LoginEvent
import unnamed.ToastUtil
import unnamed.UserViewModel

/**
 * 微信登录：为当前账号绑定微信（提现前必须绑定），成功后通知登录状态变化并关闭
 */
class LoginWechatActivity : AdBaseActivity<UserViewModel, ActivityLoginWechatBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login_wechat

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "微信登录"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        mDataBinding.btnWechatLogin.clickDelay {
            mViewModel.bindWechat()
        }
    }

    override fun initDataObserver() {
        mViewModel.bindWechatLiveData.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(LoginEvent(1))
                finish()
            } else {
                ToastUtil.show("微信登录失败，请重试")
            }
        })
    }
}
