/*
 * Builds the "My" tab. initView sets up the festival list, the Capture entry's visibility and
 * every click route. onResume reloads festivals, decides on an interstitial ad, refreshes the user
 * header and loads a feed ad. refreshUserInfo rebuilds the header on each resume and again when a
 * LoginEvent2 arrives on the main thread. The daily interstitial rule keeps its state in
 * MainActivity.lastResumeDate, so the fragment must be hosted by MainActivity. The Wi-Fi guard and
 * hardware optimisation entries are gated on Wi-Fi, GPS and fine-location permission.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.csxc.sharewifi.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LatelyFestivalResult
import com.jallenia.base.data.net.getWeatherApi
import com.jallenia.base.manager.AdManager
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.AppUtil
import com.jallenia.base.util.LocationUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.AboutActivity
import com.jallenia.wifi.ui.other.activity.FeedbackActivity
import com.jallenia.wifi.ui.other.activity.MessagesActivity
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity
import com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity
import com.jallenia.wifi.ui.wifi.activity.SpeedTestActivity
import com.jallenia.wifi.ui.wifi.activity.TodayGasPriceActivity
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity
import com.didichuxing.doraemonkit.kit.toolpanel.decoration.HorizontalDividerItemDecoration
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseLazyFragment<BaseViewModel<*>, MyFragmentBinding>() {

    companion object {
        /**
         * Attaches an empty bundle, so arguments is non-null but carries no keys.
         */
        fun newInstance(): MyFragment {
            val bundle = Bundle()
            val fragment = MyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val intervalMillis = 30000

    /**
     * Runs on the main thread, so refreshUserInfo can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginEvent: LoginEvent2) {
        refreshUserInfo()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .titleBar(mDataBinding.llMessages)
            .init()
        ViewUtil.showIf(mDataBinding.llCapture, AdManager.isShowAd())
        mDataBinding.loadingView.layoutManager = LinearLayoutManager(requireActivity())
        // A transparent 10dp divider only adds spacing between festival rows.
        mDataBinding.loadingView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireActivity())
                .size(10.toPx())
                .color(Color.TRANSPARENT)
                .build()
        )
        // The adapter starts empty; onResume fills it through setList once the festival request
        // succeeds.
        mDataBinding.loadingView.adapter = FestivalAdapter()
        bindClickListeners()
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my
    }

    override fun regEvent() = true

    override fun onResume() {
        super.onResume()
        // Launched in lifecycleScope before the re-splash check, so the festival request still
        // runs when that check returns early.
        lifecycleScope.launch{
            val map = HashMap<String, String>()
            val response = getWeatherApi().latelyFestival(map)
            //返回码等于200才是成功
            if (200== response.code){
                // The cast throws if data has another type. A null list becomes empty, which
                // clears the adapter.
                val resData = (response.data as LatelyFestivalResult).list ?: emptyList()
                LogUtil.d(Gson().toJson(resData))
                (mDataBinding.loadingView.adapter as? FestivalAdapter)?.setList(resData)
            }
        }

        //用于处理插屏
        if (ReSplashHelper.isReSplash()) {
            // Returning here also skips the interstitial check, the user-info refresh and the feed
            // ad for this resume.
            return
        }
        // The check compares against the stored date before overwriting it. So the first resume of
        // a new day resets the interstitial state instead of showing an ad, and later resumes that
        // day call showInterstitialIfReady.
        if ((activity as MainActivity).lastResumeDate != DateHelper.today()) {
            //当前日期不等于上次恢复日期则重置插屏状态
            InterstitialAdUtil.reset()
        } else {
            showInterstitialIfReady()
        }
        (activity as MainActivity).lastResumeDate = DateHelper.today()
        refreshUserInfo()
        (requireActivity() as AdBaseActivity<*, *>).loadRefreshFeedAdLimit(mDataBinding.adView, "MyFragment_onResume")
    }

    /**
     * Rebuilds the header in two passes. It first shows the nickname and avatar from userInfo.
     * Then, for an account with a bound mobile and no WeChat, a masked phone number overwrites the
     * nickname text.
     */
    fun refreshUserInfo() {
        // 获取登录状态
        val isLogin = LoginManager.isBindMobile()
        val isBindWx = LoginManager.isBindWeChat()
        //获取用户信息
        val userInfo = LoginManager.getUserInfo()
        // 显示头像，赋默认值
        Glide.with(requireContext())
            .load(R.drawable.default_headimg)
            .into(mDataBinding.ivAvatar)
        if (userInfo != null) {
            if (!userInfo.nickname.isNullOrEmpty()) {
                //显示用户名和登录信息
                mDataBinding.loginPrompt.visibility = View.GONE
                mDataBinding.params.visibility = View.VISIBLE
                mDataBinding.params.text = userInfo.nickname
            } else {
                mDataBinding.loginPrompt.visibility = View.VISIBLE
                mDataBinding.params.visibility = View.GONE
            }

            if (!userInfo.headimgurl.isNullOrEmpty()) {
                // 显示头像
                Glide.with(requireContext())
                    .load(userInfo.headimgurl)
                    .into(mDataBinding.ivAvatar)
            }
        }

        if (isLogin && !isBindWx && userInfo != null) {
            val mobile = userInfo.mobile
            // E.g. 12345678901 keeps substring(0,3)=123 and substring(7)=8901, giving 123***8901.
            // Any length other than 11 shows an empty name while still hiding the login prompt.
            val mobileShow = if (mobile != null && mobile.isNotEmpty() && mobile.length == 11) {
                val prefix = mobile.substring(0, 3) // 前三位
                val maskedPart = "***"
                val suffix = mobile.substring(7, mobile.length) // 后四位
                "$prefix$maskedPart$suffix"
            } else {
                ""
            }

            //显示用户名和登录信息
            mDataBinding.loginPrompt.visibility = View.GONE
            mDataBinding.params.visibility = View.VISIBLE
            mDataBinding.params.text = mobileShow
        }
    }

    fun showInterstitialIfReady() {
        // Both initialisation and the ad switch must be true; otherwise nothing is shown and
        // nothing is retried here.
        if (InterstitialAdUtil.getInitShow()  //初始化完成
            && InterstitialAdUtil.isShowAd()) {
            //显示插屏
            (requireActivity() as MainActivity).startInterstitial()
        }
    }

    /**
     * Binding names differ from their actions: errorView opens About, recyclerView the Wi-Fi
     * guard, refreshLayout the speed test, and errorToastLayout gas prices.
     */
    fun bindClickListeners() {
        mDataBinding.errorView.setOnClickListener {
            onAboutClick(it)
        }

        mDataBinding.llFeedback.setOnClickListener {
            onFeedbackClick(it)
        }

        mDataBinding.ivAvatar.setOnClickListener {
            onAvatarClick(it)
        }
        mDataBinding.loginPrompt.setOnClickListener {
            onNicknameClick(it)
        }

        mDataBinding.llHardwareOptimize.setOnClickListener {
            onHardwareOptimizeClick(it)
        }

        mDataBinding.llCapture.setOnClickListener {
            onCaptureClick(it)
        }

        mDataBinding.recyclerView.setOnClickListener {
            onWifiGuardClick(it)
        }

        mDataBinding.refreshLayout.setOnClickListener {
            onSpeedTestClick(it)
        }
        mDataBinding.llMessages.setOnClickListener {
            onMessagesClick(it)
        }
        mDataBinding.errorToastLayout.setOnClickListener {
            onGasPriceClick(it)
        }
    }

    //kotlin中扩展函数,将dp转为px
    fun Int.toPx(): Int {
        // Uses the system display metrics and truncates: 10dp at density 2.75 is 27.5px, returned
        // as 27.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    fun requestLocationPermission() {
        // The callback forwards to onLocationPermissionResult, which may call this method again.
        PermissionHelper.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .request { allGranted, grantedPermissions, deniedPermissions ->
                onLocationPermissionResult(
                    allGranted,
                    grantedPermissions,
                    deniedPermissions
                )
            }
    }

    fun onAboutClick(view: View) {
        startActivity(Intent(requireActivity(), AboutActivity::class.java))
    }

    fun onLocationPermissionResult(
        allGranted: Boolean,
        grantedPermissions: List<String>,
        deniedPermissions: List<String>
    ) {
        // Nothing happens when every permission is granted. After a denial, a false rationale
        // result means the system will not prompt again, so the app settings screen opens. A true
        // result allows another prompt, so the request repeats.
        if (!allGranted) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                //权限被拒绝
                AppUtil.toSelfSettingActivity(requireContext())
            } else {
                //权限被拒绝
                requestLocationPermission()
            }
        }
    }

    fun onCaptureClick(view: View) {
        startActivity(Intent(requireActivity(), CaptureActivity::class.java))
    }

    fun onWifiGuardClick(view: View) {
        // Unlike hardware optimisation, a failed check here only shows a toast and does not
        // request the permission.
        if (NetworkUtil.isWifiData() && LocationUtil.isGpsEnabled()
            && PermissionHelper.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            //已开启定位
            startActivity(Intent(requireActivity(), WifiGuardActivity::class.java))
        } else {
            ToastUtil.show("无法获取到WiFi名称，暂时无法开启保护")
        }
    }

    fun onMessagesClick(view: View) {
        startActivity(Intent(requireActivity(), MessagesActivity::class.java))
    }

    fun onFeedbackClick(view: View) {
        startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
    }

    fun onNicknameClick(view: View) {
        //跳转到登录页面
        if (!LoginManager.isBindWeChat() && !LoginManager.isBindMobile()) {
            startActivity(Intent(requireActivity(), LoginWechatActivity::class.java))
        }
    }

    fun onAvatarClick(view: View) {
        if (!LoginManager.isBindWeChat() && !LoginManager.isBindMobile()) {
            startActivity(Intent(requireActivity(), LoginWechatActivity::class.java))
        }
    }

    /**
     * 网络检测
     */
    fun onSpeedTestClick(view: View) {
        startActivity(Intent(requireActivity(), SpeedTestActivity::class.java))
    }

    /**
     * 硬件优化
     */
    fun onHardwareOptimizeClick(view: View) {
        // On failure the toast is followed by a location permission request, even when the missing
        // condition is Wi-Fi or GPS.
        if (NetworkUtil.isWifiData() && LocationUtil.isGpsEnabled() && PermissionHelper.isGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            startActivity(Intent(requireActivity(), HardwareOptimazationActivity::class.java))
        } else {
            ToastUtil.show("无法获取到WiFi名称，暂时无法使用此功能")
            requestLocationPermission()
        }
    }

    /**
     * 今日油价
     */
    fun onGasPriceClick(view: View) {
        startActivity(Intent(requireActivity(), TodayGasPriceActivity::class.java))
    }
}
