/*
 * Shows the red packet rules screen from a static layout; the back button only finishes the
 * activity, and no view-model data is observed.
 */
package com.jallenia.sign_utils.activity

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.databinding.ActivityRedPacketRuleBinding

class RedPacketRuleActivity : BaseActivity<BaseViewModel<*>, ActivityRedPacketRuleBinding>() {


    override fun getLayoutId(): Int {
       return R.layout.activity_red_packet_rule
    }

    override fun initView() {
        mDataBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun initDataObserver() {

    }

}
