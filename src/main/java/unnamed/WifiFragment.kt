/*
 * Runs the home Wi-Fi page. The fragment's broadcast receiver turns system Wi-Fi broadcasts into
 * EventBus events, and the subscribers either rescan or rebuild the list from WifiManager's scan
 * results, joined with nearby shared networks and with passwords saved through the view model.
 * Tapping a row opens an info dialog whose choices call connect, which adds and enables a network
 * config and remembers the attempt in pending. When a CONNECTED state arrives, onConnected checks
 * the SSID, saves the password, shares it if asked and claims the connection reward. The receiver
 * is registered in initView and unregistered in onDestroyView, and scanning starts only after
 * location permission is granted.
 */
package unnamed

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.csxc.sharewifi.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.wifi.activity.CheckSecurityActivity
import com.jallenia.wifi.ui.wifi.activity.HotspotActivity
import com.jallenia.wifi.ui.wifi.activity.SignalEnhanceActivity
import com.jallenia.wifi.ui.wifi.activity.SpeedTestActivity
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.to

/**
 * 首页 WiFi 页：附近 WiFi（连接、输入密码、分享、已保存密码、连接领金币）、金币余额、签到与工具入口。
 *
 * FragmentWifiBinding 的字段名沿用了另一个布局的名字，对应 fragment_wifi 的 id 如下：
 * rvVideoList = rv_wifi，srlRefreshLayout = 根布局，tvFavoriteCount = tv_balance，
 * tvRetryHint = tv_wifi_state，tvDesc = tv_Action，layoutHorizontalActions / layoutInfo /
 * layoutLargeActions = ll_gold_a / ll_gold_c / ll_gold_d，videoContainer = tv_sign_in，
 * rootLayout = tv_check_security，interactAdLayout = tv_signal_enhance，
 * layoutCarouselImage = tvSpeedTest，topView = tv_wifi_guard，ivLargeFavoriteBtn = iv_f。
 */
class WifiFragment : BaseLazyFragment<SignalEnhanceViewModel, FragmentWifiBinding>() {

    companion object {
        fun newInstance(): WifiFragment = WifiFragment()
    }

    /** 为 true 时，页面可见后检查一次插屏 */
    var needInterstitial = false

    // refreshWifiList replaces the adapter's whole list. Row clicks index into adapter.data at
    // click time, so a position always refers to the list set last.
    private val adapter = WifiListAdapter(mutableListOf())

    // These are matched to scan results by BSSID. An empty list only means that no row gets a
    // shared password.
    private var sharedWifi: List<SharedWifiBean> = emptyList()

    /** 正在连接的 WiFi、密码与是否分享；连上后保存密码、分享并领取连接奖励 */
    private var pending: Triple<WifiObj, String, Boolean>? = null

    // The manager is looked up on every access through requireContext, so it throws if the
    // fragment is not attached.
    private val wifiManager: WifiManager
        get() = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** 系统的 WiFi 广播转成 WiFi 事件 */
    private val wifiReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each of the three registered actions maps to one event. A network-state intent
            // without NetworkInfo gives null, and then nothing is posted.
            val event: Any? = when (intent.action) {
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION ->
                    WifiScanResultEvent(intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
                WifiManager.NETWORK_STATE_CHANGED_ACTION ->
                    intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)?.let { WifiStateChangedEvent(it.state) }
                WifiManager.WIFI_STATE_CHANGED_ACTION -> WifiSwitchEvent()
                else -> null
            }
            // The event goes out on the default EventBus, where the @Subscribe methods below
            // receive it.
            event?.let { EventBus.getDefault().post(it) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wifi

    override fun regEvent() = true

    override fun initView() {
        mDataBinding.rvVideoList.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.rvVideoList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> showWifiInfo(adapter.data[position]) }
        // Pull-to-refresh rescans, and refreshWifiList turns the spinner off again.
        mDataBinding.srlRefreshLayout.setOnRefreshListener { scanWifi() }

        // 领取金币与金币气泡：领取当前连接的 WiFi 的奖励
        listOf(
            mDataBinding.tvDesc,
            mDataBinding.layoutHorizontalActions,
            mDataBinding.layoutInfo,
            mDataBinding.layoutLargeActions
        ).forEach { it.clickDelay { receiveCurrentWifiReward() } }

        mDataBinding.videoContainer.clickDelay {
            // The dialog is dismissed only when the reward ad grants its reward. The cast requires
            // this fragment to be hosted by MainActivity.
            DialogHelper.showSignDialog(requireActivity()) { dialog ->
                (requireActivity() as MainActivity).loadRewardAd(onReward = { dialog.dismiss() })
            }
        }

        mDataBinding.rootLayout.clickDelay { startActivity(Intent(requireContext(), CheckSecurityActivity::class.java)) }
        mDataBinding.interactAdLayout.clickDelay { startActivity(Intent(requireContext(), SignalEnhanceActivity::class.java)) }
        mDataBinding.layoutCarouselImage.clickDelay { startActivity(Intent(requireContext(), SpeedTestActivity::class.java)) }
        mDataBinding.topView.clickDelay { startActivity(Intent(requireContext(), WifiGuardActivity::class.java)) }
        mDataBinding.entryLayout.clickDelay { startActivity(Intent(requireContext(), com.jallenia.wifi.ui.earn.activity.RemoveRedActivity::class.java)) }
        // 已开启保镖时不再显示入口上的红点
        ViewUtil.showIf(mDataBinding.ivLargeFavoriteBtn, (MMKVUtil.get("wifi_guard_data", "") as String).isEmpty())

        // This registration is paired with the unregisterReceiver in onDestroyView. Unregistering
        // a receiver that was never registered throws, so the two calls must stay balanced.
        requireContext().registerReceiver(wifiReceiver, IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        })
    }

    override fun initDataObserver() {
        // The observers use the view's lifecycle, so they stop when the view is destroyed and are
        // added again with the next view.
        mViewModel.pointInfoLiveData.observe(viewLifecycleOwner) {
            mDataBinding.tvFavoriteCount.text = it.point.toString()
        }
        mViewModel.sharedWifiLiveData.observe(viewLifecycleOwner) {
            // sharedWifi is stored before the rebuild because refreshWifiList reads it to attach
            // shared passwords.
            sharedWifi = it
            refreshWifiList()
        }
    }

    /**
     * 同意协议后才申请定位权限（读取附近 WiFi 需要）；未同意时由 MainActivity 在同意后申请
     */
    override fun lazyLoadData() {
        if (ConsentManager.isAccepted()) requestPermissions()
    }

    override fun onResume() {
        super.onResume()
        // The balance is reloaded every time the page comes back to the front.
        mViewModel.getPointInfo()
        // The call must come after super.onResume, because checkInterstitialAd returns early
        // unless the fragment is resumed.
        checkInterstitialAd()
    }

    override fun onDestroyView() {
        // This balances the registerReceiver call in initView.
        requireContext().unregisterReceiver(wifiReceiver)
        super.onDestroyView()
    }

    fun requestPermissions() {
        // A scan starts only when both location permissions are granted. After a denial the list
        // stays as it is until pull-to-refresh calls scanWifi.
        PermissionHelper.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) scanWifi()
            }
    }

    fun checkInterstitialAd() {
        // Three conditions must hold: the flag is set, the page is resumed and no re-splash is
        // running. The flag is cleared before any show, so one request leads to at most one
        // attempt.
        if (!needInterstitial || !isResumed || ReSplashHelper.isReSplash()) return
        needInterstitial = false
        val activity = requireActivity() as MainActivity
        // Until the first interstitial has been shown, one is shown and initShowComplete marks it
        // done. After that, isShowAd decides by the time that has passed since the last show.
        if (!InterstitialAdUtil.getInitShow()) {
            activity.startInterstitial { InterstitialAdUtil.initShowComplete() }
        } else if (InterstitialAdUtil.isShowAd()) {
            activity.startInterstitial()
        }
    }

    /**
     * 扫码得到的 WiFi：用其中的密码连接
     */
    fun connectWifi(wifiObj: WifiObj) {
        connect(wifiObj, wifiObj.password, false)
    }

    @Subscribe
    fun onWifiScanResultEvent(event: WifiScanResultEvent) {
        refreshWifiList()
    }

    @Subscribe
    fun onWifiStateChangedEvent(event: WifiStateChangedEvent) {
        // onConnected runs before the rebuild, so pending is already consumed when the list is
        // redrawn.
        if (event.state == NetworkInfo.State.CONNECTED) onConnected()
        refreshWifiList()
    }

    @Subscribe
    fun onWifiSwitchEvent(event: WifiSwitchEvent) {
        // Turning Wi-Fi on or off starts a fresh scan.
        scanWifi()
    }

    @Subscribe
    fun onWifiGuardOpenEvent(event: WifiGuardOpenEvent) {
        mDataBinding.ivLargeFavoriteBtn.visibility = View.GONE
    }

    private fun scanWifi() {
        // startScan returns at once. The refresh that follows shows the cached results, and the
        // SCAN_RESULTS_AVAILABLE broadcast refreshes the list again when new results arrive.
        wifiManager.startScan()
        refreshWifiList()
        // Shared networks are requested only when a location is available. A null location leaves
        // sharedWifi unchanged.
        LocationUtil.startLocation()?.let { mViewModel.getNearbySharedWifi(it.longitude, it.latitude) }
    }

    /**
     * 扫描结果按信号排序；当前连接的标为连接中，附近分享的带上密码，Room 里保存过的标为已保存密码
     */
    private fun refreshWifiList() {
        // This BSSID is compared with each scan result to mark the row of the current connection.
        val bssid = wifiManager.connectionInfo?.bssid
        // Networks with an empty SSID are dropped, and the rest are sorted strongest first; for
        // example, levels -62, -45 and -71 become -45, -62, -71.
        val list = wifiManager.scanResults
            .filter { it.SSID.isNotEmpty() }
            .sortedByDescending { it.level }
            .map { result ->
                val shared = sharedWifi.find { it.wifiMac == result.BSSID }
                // A shared password goes in here. A saved password is filled in below only when
                // this one is empty.
                WifiObj(
                    result.SSID, result.BSSID, result.capabilities, result.level,
                    isConnecting = result.BSSID == bssid,
                    password = shared?.password ?: "",
                    isSharedWifi = shared != null
                )
            }
        // The list is shown first. Each saved-password lookup then changes its WifiObj in place
        // and redraws the whole adapter.
        adapter.setList(list)
        // There is one store lookup per row, so n rows can cause up to n full redraws.
        list.forEach { wifi ->
            mViewModel.getConnectedWifiByMacAddr(wifi.macAddress) { entity ->
                if (entity != null) {
                    wifi.isConnected = true
                    if (wifi.password.isEmpty()) wifi.password = entity.password
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The header shows the SSID of the row matched by BSSID above, or the not-connected text
        // when no row matches.
        mDataBinding.tvRetryHint.text = list.find { it.isConnecting }?.name ?: "未连接WiFi"
        // Every path that rebuilds the list ends here, so the refresh spinner is always cleared.
        mDataBinding.srlRefreshLayout.isRefreshing = false
    }

    private fun showWifiInfo(wifi: WifiObj) {
        // The dialog is kept in a var so the callbacks, which are created before the dialog
        // exists, can dismiss it. It has been assigned by the time the user taps anything.
        var dialog: Dialog? = null
        dialog = DialogHelper.showWifiInfoDialog(requireActivity(), wifi,
            onConnectDirectly = {
                dialog?.dismiss()
                connect(wifi, wifi.password, false)
            },
            onConnectByPassword = {
                dialog?.dismiss()
                DialogHelper.showConnectWifiDialog(requireActivity(), wifi) { password, share ->
                    connect(wifi, password, share)
                }
            },
            onClickWifiInfo = {
                dialog?.dismiss()
                startActivity(Intent(requireContext(), HotspotActivity::class.java).putExtra("wifiObj", wifi))
            })
    }

    private fun connect(wifi: WifiObj, password: String, share: Boolean) {
        val config = WifiConfiguration().apply {
            // WifiConfiguration takes the SSID wrapped in double quotes. The WEP key and the
            // pre-shared key below are quoted the same way.
            SSID = "\"${wifi.name}\""
            // Open networks and WEP both use KeyMgmt.NONE. WEP also puts the key in slot 0, and
            // WPA sets only the pre-shared key.
            when (WifiSecurityParser.parse(wifi.capabilities)) {
                WifiSecurityParser.SecurityType.NO_PASSWORD -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                WifiSecurityParser.SecurityType.WEP -> {
                    wepKeys[0] = "\"$password\""
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                }
                WifiSecurityParser.SecurityType.WPA -> preSharedKey = "\"$password\""
            }
        }
        val networkId = wifiManager.addNetwork(config)
        // addNetwork returns -1 on failure. In that case, or if enabling fails, a toast is shown
        // and pending keeps its earlier value.
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            ToastUtil.show("连接失败")
            return
        }
        // pending is set only after both calls succeed. onConnected consumes it once the connected
        // SSID matches.
        pending = Triple(wifi, password, share)
    }

    /**
     * 连上正在连接的 WiFi 后：保存密码，选了分享就分享，再领取连接奖励
     */
    private fun onConnected() {
        // Without a pending attempt, for example when the user connected from system settings,
        // nothing is saved or claimed.
        val (wifi, password, share) = pending ?: return
        val info = wifiManager.connectionInfo ?: return
        // connectionInfo gives the SSID in double quotes, so the quotes are trimmed before
        // comparing. A CONNECTED event for another network leaves pending in place.
        if (info.ssid.trim('"') != wifi.name) return
        // pending is cleared before the saves, so a repeated CONNECTED broadcast cannot claim the
        // reward twice.
        pending = null
        mViewModel.saveConnectedWifi(info.bssid, wifi.name, password)
        if (share) {
            // Sharing needs a location. Without one the share is skipped, but the password is
            // still saved and the reward still requested.
            LocationUtil.startLocation()?.let { mViewModel.shareWifi(info.bssid, wifi.name, password, it.longitude, it.latitude) }
        }
        receiveConnectReward(info.bssid)
    }

    private fun receiveCurrentWifiReward() {
        val info = wifiManager.connectionInfo
        // A networkId of -1 means the device is not associated with any network.
        if (info == null || info.networkId == -1) {
            ToastUtil.show("请先连接WiFi")
            return
        }
        receiveConnectReward(info.bssid)
    }

    private fun receiveConnectReward(macAddress: String) {
        // The balance label is updated from the claim's data before the gold dialog opens. The
        // dialog's double option leads to receiveDouble.
        mViewModel.receiveConnectWifiPoint(macAddress) { data ->
            mDataBinding.tvFavoriteCount.text = data.point.toString()
            DialogHelper.showGetGoldDialog(requireActivity(), data, onRequestDouble = { dialog ->
                receiveDouble(dialog, data)
            })
        }
    }

    /**
     * 看完激励视频后领取翻倍的金币
     */
    private fun receiveDouble(dialog: Dialog, data: ReceiveGoldData) {
        (requireActivity() as MainActivity).loadRewardAd(onReward = {
            dialog.dismiss()
            lifecycleScope.launch {
                // The request runs on the IO dispatcher, and the code after withContext resumes in
                // lifecycleScope, where the view is updated.
                val result = withContext(Dispatchers.IO) {
                    // The secret returned by the first claim identifies which reward is doubled.
                    execute { getApi().receiveDoublePoint(hashMapOf("doublePointSecret" to data.doublePointSecret)) }
                }
                if (result is Result.Success) {
                    // The shared PointInfoHelper object is updated in place, so other readers see
                    // the new balance. A failed request leaves it unchanged.
                    PointInfoHelper.pointInfo.point = result.data.point
                    PointInfoHelper.pointInfo.money = result.data.money
                    mDataBinding.tvFavoriteCount.text = result.data.point.toString()
                }
            }
        })
    }
}
