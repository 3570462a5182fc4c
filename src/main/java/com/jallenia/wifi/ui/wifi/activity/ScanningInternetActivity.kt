/*
 * Lists the devices that a network scan reports and shows a result header when the scan ends. Each
 * non-final listener callback adds one ScanItem to scanResults, which the adapter holds as its
 * list, and then notifies the adapter of that single insert. The final callback stops the scan
 * animation and shows the name of the item at index 0. A reward video starts on the first onResume
 * only.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import unnamed.ActivityScanningBinding
import unnamed.ScanItem
import unnamed.ScanManager
import unnamed.ScanResultAdapter

class ScanningInternetActivity : BaseActivity<BaseViewModel<*>, ActivityScanningBinding>() {

    val adBridge: SQAdBridge by lazy { SQAdBridge(this) }
    /**
     * Set before the video starts, so returning to this screen later never plays the reward video
     * again.
     */
    private var rewardShown = false
    private val scanResults = mutableListOf<ScanItem>()
    private lateinit var mAdapter: ScanResultAdapter

    override fun getLayoutId() = R.layout.activity_scanning_internet

    override fun initView() {
        mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "蹭网检测"
        mDataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // The adapter gets the same list instance, so every change to scanResults must be followed
        // by a matching notify call.
        mAdapter = ScanResultAdapter(scanResults)
        mDataBinding.recyclerView.adapter = mAdapter
    }

    override fun loadData() {
        ScanManager.registerListener(this) { result, isFinish ->
            if (!isFinish) {
                // Results for this device go to the front and all others go to the end, so after a
                // scan index 0 holds the latest self result if one arrived, or the first other
                // device if none did.
                if (result.isSelf) {
                    scanResults.add(0, ScanItem(R.drawable.scanning_myself, result.name, result.signal, "本机"))
                    runOnUiThread {
                        mAdapter.notifyItemInserted(0)
                    }
                } else {
                    scanResults.add(ScanItem(R.drawable.scanning_other, result.name, result.signal, "其他设备"))
                    runOnUiThread {
                        mAdapter.notifyItemInserted(scanResults.size - 1)
                    }
                }
                mDataBinding.tvCount.text = scanResults.size.toString()
            } else {
                mDataBinding.scanView.stop()
                mDataBinding.scanView.visibility = View.GONE
                // Falls back to an empty name if the scan finished with no results.
                mDataBinding.tvNetworkName.text = scanResults.getOrNull(0)?.name.orEmpty() + " 本机"
                // Only the "com.jallenia.signal" package gets the blue header, white text and the
                // separate local-name label.
                if (packageName == "com.jallenia.signal") {
                    mDataBinding.header.setBackgroundColor(Color.parseColor("#0084F0"))
                    mDataBinding.tvSummary.setTextColor(Color.parseColor("#ffffff"))
                    mDataBinding.tvSecondary.setTextColor(Color.parseColor("#ffffff"))
                    mDataBinding.tvCount.setTextColor(Color.parseColor("#ffffff"))
                    mDataBinding.tvLocalName.text = scanResults.getOrNull(0)?.name.orEmpty() + " 本机"
                    mDataBinding.tvLocalName.visibility = View.VISIBLE
                    mDataBinding.tvNetworkName.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!rewardShown) {
            rewardShown = true
            adBridge.startRewardVideo(this)
        }
    }

    override fun initDataObserver() = Unit
}
