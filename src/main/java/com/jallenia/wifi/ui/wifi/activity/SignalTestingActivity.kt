/*
 * Measures the current Wi-Fi signal strength by polling a scan helper every half second. Each
 * reading is shown as a dBm value, a percentage bar and a text rating. initView registers a
 * receiver for Wi-Fi and connectivity broadcasts and wires the start, stop and mark buttons. The
 * start button's label doubles as state: initView, the receiver and startWifiTest all rewrite it,
 * and its click handler compares it to choose between enabling Wi-Fi and starting the test. The
 * latest reading is kept so the mark button can append it, with the SSID, to a history list.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.clickDelay
import unnamed.SignalRecord
import com.jallenia.wifi.model.SignalSample
import unnamed.SignalHistoryAdapter
import unnamed.ScanManager
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ActivitySignalTestingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class SignalTestingActivity : BaseActivity<BaseViewModel<*>, ActivitySignalTestingBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_signal_testing

    private lateinit var wifiManager: WifiManager
    private var wifiEnabled = false //wifi打开
    private lateinit var adapter: SignalHistoryAdapter
    private var testJob: Job? = null
    /**
     * Last dBm value from the poll loop. It stays 0 until a SignalSample arrives, so marking
     * before then records "0dbm".
     */
    private var signalStrength = 0
    /**
     * Read from the GOTO_TYPE extra; the value 1 makes the reward video pass a callback that shows
     * the settings tip view.
     */
    private var gotoType = 0
    val adBridge by lazy { SQAdBridge(this) }


    override fun initView() {
        gotoType = intent.getIntExtra("GOTO_TYPE", 0)
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // A fresh receiver instance gets all three actions, but it only reacts to network state
        // changes.
        registerReceiver(
            WifiReceiver(),
            intentFilter
        )
        mDataBinding.titleBar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "Wi-Fi信号检测";
        mDataBinding.titleBar.findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Stop hides the testing layout, resets the shown values and cancels the poll job, while
        // the marked readings stay in the list.
        mDataBinding.tvStop.clickDelay(1000) {
            mDataBinding.stateLayout.visibility = View.GONE
            mDataBinding.tvStart.visibility = View.VISIBLE
            mDataBinding.progressView.setPercent(0)
            mDataBinding.levelText.text = "--"
            mDataBinding.valueText.text = "0"
            testJob?.cancel()
        }
        if (!(::wifiManager.isInitialized)) {
            wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        }
        // When Wi-Fi is off at creation, the start label is set to the open-Wi-Fi text that the
        // click handler below compares against.
        if (!wifiManager.isWifiEnabled) {
            showToast("WiFi未开启，不能测试WiFi信号强度")
            mDataBinding.tvStart.text = "打开WI-FI"
        } else {
            //wifi处于开启状态
            wifiEnabled = true
        }
        mDataBinding.tvMark.clickDelay(500) {
            addSignalItem()
        }
        adapter = SignalHistoryAdapter(signalItems)
        mDataBinding.recyclerView.adapter = adapter
        mDataBinding.tvStart.clickDelay(1000) {
            // Only the label is checked here. With the open-Wi-Fi label, it restores the views
            // that startWifiTest hid, requests Wi-Fi on and sets wifiEnabled without waiting for
            // the radio, then starts the test.
            if (mDataBinding.tvStart.text == "打开WI-FI") {
                mDataBinding.statusText.text = "信号强度"
                mDataBinding.levelText.visibility = View.VISIBLE
                mDataBinding.progressView.visibility = View.VISIBLE
                mDataBinding.chartView.visibility = View.VISIBLE
                mDataBinding.tvStart.text = "开始"
                wifiManager.setWifiEnabled(true) // 设置wifi可用
                wifiEnabled = true
                startWifiTest()
            } else
                startWifiTest()
        }
    }

    override fun initDataObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        testJob?.cancel()
    }

    private var started = false
    override fun onResume() {
        super.onResume()
        // The started flag limits the reward video to the first onResume of this activity
        // instance.
        if (!started) {
            started = true
            if (gotoType == 1)
                adBridge.startRewardVideo(this, {
                    AppUtil.getSettingsTipView(this)
                })
            else
                adBridge.startRewardVideo(this)
        }
    }

    private val signalItems = mutableListOf<SignalRecord>()

    //增加一条信号强度记录
    fun addSignalItem() {
        // Stores the current SSID with the last stored reading, then notifies the adapter of the
        // single appended position.
        signalItems.add(SignalRecord(getCurrentSsid(), "${signalStrength}dbm"))
        adapter.notifyItemInserted(signalItems.size - 1)
    }

    @SuppressLint("MissingPermission")
    fun getCurrentSsid(): String {
        val connectionInfo = wifiManager.connectionInfo
        // Wifi Name
        var wifiSsid = connectionInfo.ssid
        val connectedid: Int = connectionInfo.networkId
        //注意getSSID()返回的名字前后会有引号，在有需要时候用ssid.replace("\"", "")方法去掉引号。
        val configuredNetworks = wifiManager.configuredNetworks // Wifi所有连接过的配置

        // Takes the SSID of the saved configuration whose networkId matches the connection; if
        // none matches, the connection's own SSID is kept.
        for (wifiConfiguration in configuredNetworks) {
            if (wifiConfiguration.networkId == connectedid) {
                wifiSsid = wifiConfiguration.SSID
            }
        }
        // Surrounding quotes are removed, so "\"Home\"" becomes Home.
        return wifiSsid.replace("\"", "")
    }

    fun startWifiTest() {
        if (wifiEnabled) {
            mDataBinding.stateLayout.visibility = View.VISIBLE
            mDataBinding.tvStart.visibility = View.GONE
            testJob = launch {
                // Polls at most 500 times, 500 ms apart (about 250 seconds), unless stop or
                // onDestroy cancels the job. Readings that are not a SignalSample leave the
                // display unchanged.
                repeat(500) {
                    delay(500)
                    ScanManager.readSignal(this@SignalTestingActivity).let {
                        if (it is SignalSample) {
                            signalStrength = it.dbm
                            mDataBinding.valueText.text = it.dbm.toString()
                            // Percent is 100 minus the dBm magnitude. For example, -80 dBm gives
                            // 20 (很差), -65 gives 35 (一般) and -45 gives 55 (非常好).
                            mDataBinding.progressView.setPercent(100 - it.dbm.absoluteValue)
                            mDataBinding.levelText.text =
                                when (100 - it.dbm.absoluteValue) {
                                    in 1..30 -> "很差"
                                    in 31..50 -> "一般"
                                    else -> "非常好"
                                }
                        }
                    }
                }
            }
        } else {
            // With Wi-Fi off, the gauge views are hidden and the label is set so the next click
            // takes the enable path.
            mDataBinding.statusText.text = "请在WI-FI下进行检测"
            mDataBinding.levelText.visibility = View.GONE
            mDataBinding.progressView.visibility = View.GONE
            mDataBinding.chartView.visibility = View.GONE
            mDataBinding.tvStart.text = "打开WI-FI"
        }
    }

    companion object {}

    inner class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // On DISCONNECTED the label becomes the open-Wi-Fi text. On CONNECTED it becomes a
            // start-test text that differs from 开始, and the click handler still starts the test
            // directly.
            if (action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                // The extra is asserted non-null, so a broadcast without it throws here.
                val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)!!
                if (info.state == NetworkInfo.State.DISCONNECTED) {
                    mDataBinding.tvStart.text = "打开WI-FI"
                } else if (info.state == NetworkInfo.State.CONNECTED) {
                    val wifiManager =
                        context.getSystemService(WIFI_SERVICE) as WifiManager
                    //获取当前连接信息
                    wifiManager.connectionInfo
                    mDataBinding.tvStart.text = "开始测速"
                }
            }
        }
    }
}
