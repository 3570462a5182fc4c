/*
 * Shows the about screen: a version and channel line, links that open the policy and service pages
 * in WebViewActivity, and a logout entry. Logout takes two steps. The click asks UserViewModel to
 * log out, and only when logoutLiveData later emits true does the screen post LoginEvent(-1) and
 * close. The logout entry appears only when LoginManager reports a bound mobile or WeChat account.
 */
package com.jallenia.wifi.ui.other.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.ViewUtil
import com.csxc.sharewifi.R
import unnamed.ActivityAboutBinding
import unnamed.EventBus
import unnamed.ImmersionBar
import unnamed.LoginEvent
import unnamed.UserViewModel

class AboutActivity : AdBaseActivity<UserViewModel, ActivityAboutBinding>(){

    override fun getLayoutId(): Int = R.layout.activity_about

    /**
     * 退出登录
     */
    private fun onLogoutClick(view: View) {
        // Nothing changes here directly; the outcome comes back through logoutLiveData and is
        // handled in onLogoutChanged.
        mViewModel.logout()
    }

    /**
     * 点击政策说明
     */
    private fun onPolicyClick(view: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        // AppInfo.channel is appended as the aliasCode value, so the page requested depends on the
        // channel; the address is passed under the "url" key.
        val url = "https://dashboard.example/policy?appId=100&aliasCode=" + AppInfo.channel
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * 点击服务协议
     */
    private fun onServiceClick(view: View) {
        val intent = Intent(this, WebViewActivity::class.java)
        // Built the same way as the policy address, with the same channel suffix and the same
        // "url" key.
        val url = "https://dashboard.example/service?appId=100&aliasCode=" + AppInfo.channel
        intent.putExtra("url",url)
        startActivity(intent)
    }

    /**
     * 返回键点击
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 退出登录状态
     */
    private fun onLogoutChanged(it: Boolean) {
        // Only true acts: other screens learn of the logout through LoginEvent(-1) on the default
        // bus, then this screen closes; false leaves it open.
        if(it){
            EventBus.getDefault().post(LoginEvent(-1))
            finish()
        }
    }

    override fun initView(){
        ImmersionBar.with(this)
            .titleBar(com.jallenia.ad.R.id.title_bar)
            .statusBarDarkFont(true)
            .init()

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {

            text = "关于我们"
        }

        // Version and channel share one line, separated by a space; for example, version 1.2.0 and
        // channel abc give the label followed by "1.2.0 abc".
        mDataBinding.tvVersion.text = "版本号${AppInfo.version} ${AppInfo.channel}"
        with(ViewUtil) {
            // showIf is reached through the ViewUtil scope; the entry shows when either binding
            // check is true.
            mDataBinding.tvLogout.showIf(LoginManager.isBindMobile() || LoginManager.isBindWeChat())
        }
        setClickListeners()
    }


    fun setClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }
        mDataBinding.tvPolicy.setOnClickListener {
            onPolicyClick(it)
        }
        mDataBinding.tvService.setOnClickListener {
            onServiceClick(it)
        }
        mDataBinding.tvLogout.setOnClickListener {
            onLogoutClick(it)
        }
    }



    override fun initDataObserver() {
        // This activity is the lifecycle owner, so emissions are delivered only while it is
        // active, and each one goes to onLogoutChanged.
        mViewModel.logoutLiveData.observe(this, Observer { onLogoutChanged(it) })
    }
}
