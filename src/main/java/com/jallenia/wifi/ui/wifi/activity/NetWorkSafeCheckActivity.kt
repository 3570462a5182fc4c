/*
 * Drives a staged Wi-Fi check screen: startCheck scans devices through ScanManager, storing each
 * reported device in deviceList and counting it. When the scan reports its end, it stops the main
 * spinner and chains startWifiSignal's three timed steps into startSafeCheck, which shows the
 * connected Wi-Fi name and check result. Each step shows a spinning icon for two seconds, then
 * writes its outcome. Separately, loadData shows the current SSID and wires the row that opens
 * OnlineDevicesActivity, and onResume starts a reward video once.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.clickDelay
import unnamed.OnlineDevicesModel
import com.jallenia.wifi.util.ConnectedWifi
import unnamed.ScanManager
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ActivityNetWorkSafeCheckBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetWorkSafeCheckActivity : BaseActivity<BaseViewModel<*>, ActivityNetWorkSafeCheckBinding>() {

    companion object {

    }


    /** 激励视频广告实例。 */
    val adBridge by lazy { SQAdBridge(this) }
    /**
     * Assigned only in refreshWifiName; getCurrentSsid reads it unchecked, so refreshWifiName must
     * run first, which loadData does before wiring the click.
     */
    private lateinit var wifiManager: WifiManager
    /**
     * Gets one entry per device callback, labelled 本机 for this device or 其他 otherwise. It is never
     * cleared and is passed whole to OnlineDevicesActivity.
     */
    private val deviceList = ArrayList<OnlineDevicesModel>()

    override fun getLayoutId(): Int {
        return R.layout.activity_net_work_safe_check
    }

    override fun initView() {
        // The title view is looked up inside the params layout using the ad module's resource id.
        mDataBinding.params.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "Wi-Fi安全体检"
        mDataBinding.params.findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        startCheck()
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        refreshWifiName(0)
        // Opens OnlineDevicesActivity, passing the current SSID as "wifi" and the scanned devices
        // as "list".
        mDataBinding.clSet.clickDelay (500){
            val intent = Intent(this, OnlineDevicesActivity::class.java)
            intent.putExtra("wifi", getCurrentSsid());
            intent.putParcelableArrayListExtra("list", deviceList);
            startActivity(intent);
        }
    }

    /**
     * Makes the reward video start only on the first onResume, not on later resumes such as
     * returning from OnlineDevicesActivity.
     */
    private var rewardVideoStarted = false
    override fun onResume() {
        super.onResume()
        if (!rewardVideoStarted) {
            rewardVideoStarted = true
            adBridge.startRewardVideo(this@NetWorkSafeCheckActivity)
        }
    }

    /**
     * 获取当前连接的 Wifi 名。
     * 使用 WifiManager.connectionInfo + configuredNetworks 匹配 networkId 取 SSID，并去掉引号。
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentSsid(): String {
        val wm = wifiManager
        val wifiInfo = wm.connectionInfo
        // Starts with the SSID from connectionInfo; a configured network with the same networkId
        // overrides it, and the last match wins.
        var ssid = wifiInfo.ssid
        val networkId = wifiInfo.networkId
        // A null configuredNetworks is treated as empty, so the connectionInfo SSID is kept.
        for (config in wm.configuredNetworks ?: emptyList<WifiConfiguration>()) {
            if (config.networkId == networkId) {
                ssid = config.SSID
            }
        }
        // Strips every double quote, e.g. "\"Home\"" becomes "Home".
        return ssid.replace("\"", "")
    }

    /**
     * Filled by startSafeCheck only when ScanManager returns a ConnectedWifi; otherwise it stays
     * empty and the result row shows blank text.
     */
    var checkResult: String = ""

    /**
     * 刷新当前 Wifi 名称并显示。
     */
    private fun refreshWifiName(retry: Int) {
        // Fetches the system service only on the first call; later calls reuse it.
        if (!::wifiManager.isInitialized) {
            wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        }
        val wifiName = getCurrentSsid()
        mDataBinding.lastTabType.text = wifiName
    }

    /** 依次检查网络详情与检查结果，完成后展示结果。 */
    private fun startSafeCheck() {
            launch {
                mDataBinding.refreshView.text="正在检查网络详情…"
                // Each async is awaited at once, so the steps run strictly one after another.
                val connected = async {
                    mDataBinding.checkIcon.visibility= View.VISIBLE
                    mDataBinding.requested.text="检查中..."
                    mDataBinding.checkIcon.post { startRotation(mDataBinding.checkIcon) }
                    // A result that is not a ConnectedWifi leaves lastWifiName and checkResult at
                    // their previous values.
                    val result = ScanManager.connectedWifi(this@NetWorkSafeCheckActivity)
                    if (result is ConnectedWifi){
                        lastWifiName = result.wifiName
                        checkResult = result.checkResult
                    }
                    // Keeps the spinner visible for two seconds before showing the name.
                    delay(2000)
                    mDataBinding.checkIcon.clearAnimation()
                    mDataBinding.checkIcon.visibility= View.GONE
                    mDataBinding.requested.text=lastWifiName
                    return@async true
                }.await()
                if (!connected) return@launch
                mDataBinding.scanIcon.visibility= View.VISIBLE
                mDataBinding.viewCreated.text="检查中..."
                mDataBinding.scanIcon.post { startRotation(mDataBinding.scanIcon) }
                delay(2000)
                mDataBinding.scanIcon.clearAnimation()
                mDataBinding.scanIcon.visibility= View.GONE
                mDataBinding.viewCreated.text=checkResult
                // Last step: hide and stop the loading view, reveal the adapter view and mark the
                // check finished.
                mDataBinding.loadingView.visibility= View.INVISIBLE
                mDataBinding.loadingView.stopLoading()
                mDataBinding.adapter.visibility= View.VISIBLE
                mDataBinding.refreshView.text="检查完成"
            }
    }
    var lastWifiName:String = ""

    /** 扫描连接此 Wi-Fi 的设备，扫描结束后开始 Wi-Fi 安全检测。 */
    private fun startCheck(){
        // Counts device callbacks before the end signal, e.g. three device callbacks then the end
        // gives "发现3台设备连接此Wi-Fi".
        var count = 0;
        launch {
            setRotating()
            // A true second argument marks the end of the scan; a false one carries a single
            // device in dataBean.
            ScanManager.scanDevices(this@NetWorkSafeCheckActivity, callback = { dataBean, const ->
                if (const){
                    mDataBinding.toastBackground.text="发现${count}台设备连接此Wi-Fi"
                    setRotating(true)
                    // The timed checks start only after the scan ends, so the device count is
                    // final before they begin.
                    startWifiSignal()//启动wifi安全检测
                }else{
                    if (dataBean.isSelf){
                        deviceList.add(OnlineDevicesModel(dataBean.name,"本机"))
                    }else{
                        deviceList.add(OnlineDevicesModel(dataBean.name,"其他"))
                    }
                    mDataBinding.refreshView.text="正在检查设备连接数..."
                    count++
                }
            })
        }
    }
    private fun startWifiSignal() {
        // Three fixed two-second steps, each ending with the text "安全" in green, take about six
        // seconds before startSafeCheck adds two more steps.
        launch {
            mDataBinding.refreshView.text="正在检查网络安全…"
            val connected = async {
                mDataBinding.wifiIcon.visibility= View.VISIBLE
                mDataBinding.handler.text="检查中..."
                mDataBinding.wifiIcon.post { startRotation(mDataBinding.wifiIcon) }
                delay(2000)
                mDataBinding.handler.text="安全"
                mDataBinding.handler.setTextColor(android.graphics.Color.parseColor("#00C173"))
                mDataBinding.wifiIcon.clearAnimation()
                mDataBinding.wifiIcon.visibility= View.GONE
                return@async true
            }.await()
            if (!connected) return@launch
            val connectedPw = async {
                mDataBinding.routerIcon.visibility= View.VISIBLE
                mDataBinding.category.text="检查中..."
                mDataBinding.routerIcon.post { startRotation(mDataBinding.routerIcon) }
                delay(2000)
                mDataBinding.category.text="安全"
                mDataBinding.category.setTextColor(android.graphics.Color.parseColor("#00C173"))
                mDataBinding.routerIcon.clearAnimation()
                mDataBinding.routerIcon.visibility= View.GONE
                return@async true
            }.await()
            if (!connectedPw) return@launch
            mDataBinding.signalIcon.visibility= View.VISIBLE
            mDataBinding.visible.text="检查中..."
            mDataBinding.signalIcon.post { startRotation(mDataBinding.signalIcon) }
            delay(2000)
            mDataBinding.visible.text="安全"
            mDataBinding.visible.setTextColor(android.graphics.Color.parseColor("#00C173"))
            mDataBinding.signalIcon.clearAnimation()
            mDataBinding.signalIcon.visibility= View.GONE
            startSafeCheck()
        }

    }

    /**
     * 旋转动画工具：以视图中心为轴无限旋转
     */
    private fun startRotation(view: View) {
        // Pivots are absolute pixels at half the view's size, using integer division, e.g. a
        // 49px-wide view pivots at x 24f. Callers post this so the view has been laid out and its
        // size is known.
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.ABSOLUTE, (view.getWidth() / 2).toFloat(), Animation.ABSOLUTE, (view.getHeight() / 2).toFloat())
        rotateAnimation.duration = 500
        // A repeat count of -1 repeats without end, one turn per 500 ms, until clearAnimation is
        // called.
        rotateAnimation.repeatCount = -1
        view.visibility = View.VISIBLE
        view.startAnimation(rotateAnimation)
    }

    /**
     * Same spin as startRotation, but fixed to rotateIcon, the spinner shown during the device
     * scan.
     */
    private fun startRotateAnimation() {
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.ABSOLUTE, (mDataBinding.rotateIcon.getWidth() / 2).toFloat(), Animation.ABSOLUTE, (mDataBinding.rotateIcon.getHeight() / 2).toFloat())
        rotateAnimation.duration = 500
        rotateAnimation.repeatCount = -1
        mDataBinding.rotateIcon.visibility = View.VISIBLE
        mDataBinding.rotateIcon.startAnimation(rotateAnimation)
    }

    /**
     * With the default false it starts the spin, posted so that rotateIcon is measured first; with
     * true it stops and hides the spinner and sets wifiCheckFinished.
     */
    private fun setRotating(rotating: Boolean = false) {
        if (!rotating) {
                mDataBinding.rotateIcon.post(Runnable { this.startRotateAnimation() })
        } else {
            mDataBinding.rotateIcon.clearAnimation()
            mDataBinding.rotateIcon.visibility = View.GONE
            this.wifiCheckFinished = true
        }
    }

    /**
     * Becomes true when the device scan reports its end.
     */
    var wifiCheckFinished:Boolean = false

}
