/*
 * Shows the account security layout with dark status bar text and nothing more: it binds no clicks
 * and observes no data, using the plain BaseViewModel.
 */
package com.jallenia.wifi.ui.other.activity

import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import unnamed.ActivityAccountSecurityBinding
import unnamed.ImmersionBar

class AccountSecurityActivity : AdBaseActivity<BaseViewModel<*>, ActivityAccountSecurityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_security

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initDataObserver() {

    }

}
