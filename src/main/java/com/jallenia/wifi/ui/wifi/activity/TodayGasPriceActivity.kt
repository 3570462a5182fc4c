package com.jallenia.wifi.ui.wifi.activity

import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.reportApi
import com.csxc.sharewifi.R
import unnamed.ActivityTodayGasPriceBinding
import unnamed.ImmersionBar

/**
 * 今日油价
 */
class TodayGasPriceActivity : AdBaseActivity<BaseViewModel<*>, ActivityTodayGasPriceBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_today_gas_price

    override fun initView() {
        ImmersionBar.with(this).titleBar(R.id.title_bar).statusBarDarkFont(true).init()
        findViewById<TextView>(R.id.tv_title).text = "今日油价"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        mViewModel.launch(block = { execute { reportApi.todayOilPrice(hashMapOf()) } }, onSuccess = {
            when (it) {
                is Result.Success -> it.data.apply {
                    mDataBinding.tvProvince.text = "$province  $date"
                    mDataBinding.tvPrices.text =
                        "92号汽油：${p92}元/升\n95号汽油：${p95}元/升\n98号汽油：${p98}元/升\n0号柴油：${p0}元/升"
                }
                is Result.Failure -> showToast(it.msg ?: "获取油价失败")
                is Result.Error -> showToast("获取油价失败")
            }
        })
    }
}
