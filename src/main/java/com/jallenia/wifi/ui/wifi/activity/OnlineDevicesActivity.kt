/*
 * Lists devices connected to a Wi‑Fi network, reading the device list ("list") and the network
 * name ("wifi") from the launching intent. initView attaches an adapter over devices, and loadData
 * then appends to that list, so initView must run first.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import unnamed.OnlineDevicesModel
import unnamed.OnlineDeviceAdapter
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ActivityOnlineDevicesBinding

class OnlineDevicesActivity : AdBaseActivity<BaseViewModel<*>, ActivityOnlineDevicesBinding>() {

    lateinit var mAdapter:OnlineDeviceAdapter

    val devices =ArrayList<OnlineDevicesModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_online_devices
    }

    override fun initView() {
        mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "在线设备"
        mDataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackClick(it) }
        mAdapter = OnlineDeviceAdapter(devices)
        mDataBinding.rvDevices.adapter = mAdapter
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        // This is null when the extra is absent: no rows appear and the count label stays unset,
        // though the network name is still shown.
        var list = intent.getParcelableArrayListExtra<OnlineDevicesModel>("list")
        if (list != null) {
            mDataBinding.tvDeviceCount.text = "设备连接数量${list!!.size}"
            for (item in list){
                devices.add(item)
                // Reports each item at its new last index, e.g. the third device at position 2.
                mAdapter.notifyItemInserted(devices.size - 1)
            }
        }
        mDataBinding.tvWifiName.text = intent.getStringExtra("wifi")

    }

    private fun onBackClick(view: View) {
        finish()
    }
}
