/*
 * Shows the settings menu, with entries that open AboutActivity and HelpActivity and a logout
 * entry. Logout follows the same two steps as on the about screen. The click calls
 * UserViewModel.logout, and a true value from logoutLiveData posts LoginEvent(-1) and closes the
 * screen.
 */
package com.jallenia.wifi.ui.other.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.manager.LoginManager
import com.csxc.sharewifi.R
import unnamed.ActivitySettingBinding
import unnamed.EventBus
import unnamed.ImmersionBar
import unnamed.LoginEvent
import unnamed.UserViewModel

/**
 * 设置
 */
class SettingActivity : AdBaseActivity<UserViewModel, ActivitySettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initView(){
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {
            text  = "设置"
        }

        // The entry is hidden first and shown only when a mobile or WeChat binding exists, so a
        // user with neither binding sees no logout option.
        mDataBinding.tvLogout.visibility = View.GONE
        if(LoginManager.isBindMobile() || LoginManager.isBindWeChat())
        {
            mDataBinding.tvLogout.visibility = View.VISIBLE
        }
        setClickListeners()
    }

    /**
     * 点击关于我们
     */
    private fun onAboutClick(view: View) {
        // The about and help screens open on top of this one, which stays in the back stack.
        startActivity(Intent(this, AboutActivity::class.java))
    }

    /**
     * 返回键
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 帮助和反馈
     */
    private fun onHelpClick(view: View) {
        startActivity(Intent(this, HelpActivity::class.java))
    }
    
    fun setClickListeners(){
        mDataBinding.rlAbout.setOnClickListener {
            onAboutClick(it)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.rlHelp.setOnClickListener {
            onHelpClick(it)
        }
        mDataBinding.tvLogout.setOnClickListener {
            onLogoutClick(it)
        }
    }

    /**
     * 点击退出登录
     */
    private fun onLogoutClick(view: View) {
        // The result arrives through logoutLiveData, not as a return value.
        mViewModel.logout()
    }


    override fun initDataObserver() {
        mViewModel.logoutLiveData.observe(this, Observer {
            onLogoutChanged(it)
        })
    }

    /**
     * 退出状态变化
     */
    private fun onLogoutChanged(it: Boolean) {
        // A false value changes nothing; true broadcasts the logout on the default bus before
        // finishing.
        if(it){
            EventBus.getDefault().post(LoginEvent(-1))
            finish()
        }
    }
}
