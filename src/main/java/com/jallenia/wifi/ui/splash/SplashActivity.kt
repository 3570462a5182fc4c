/*
 * Runs the cold-start splash screen. It starts a looping progress bar, requests app config, then
 * walks a chain of posted callbacks to reach MainActivity: agreement and login check, network
 * wait, a per-channel ad switch request, an optional splash ad, and a login retry. Config arrives
 * separately through the observer, which copies values into global singletons. Each step hands off
 * through splashContainer.post or postDelayed, so splashContainer must be bound before
 * checkSplashConditions runs. onDestroy closes the dialogs, the timer and the container views this
 * screen may have created.
 */
package com.jallenia.wifi.ui.splash

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IdSupplier
import com.csxc.sharewifi.R
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.net.getApi
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.bean.IpBean
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.data.net.getApi as getBaseApi
import com.jallenia.base.manager.AdManager
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.App
import com.jallenia.wifi.ui.main.MainActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.umcrash.UMCrash
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.csxc.sharewifi.databinding.ActivitySplashBinding
import unnamed.AgreementDialog
import unnamed.Analytics
import unnamed.AppConfig
import unnamed.ConsentManager
import unnamed.DialogHelper
import unnamed.IdiomConfig
import unnamed.NetworkUtils
import unnamed.SplashViewModel
import unnamed.ToastUtil
import unnamed.UsageTracker
import unnamed.WithdrawParams

/**
 * 应用冷启动页：处理协议、网络等待、配置加载与开屏广告。
 */
class SplashActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Timings for waitForNetwork: it polls every 200 ms while offline, then waits 500 ms before
     * the channel check.
     */
    companion object {
        /** 网络轮询间隔（毫秒） */
        private const val POLL_INTERVAL_MS = 200L

        /** 轮询跳转前的缓冲延迟（毫秒） */
        private const val TRANSITION_DELAY_MS = 500L
    }

    /** 首次启动协议弹窗实例，防止重复创建 */
    private var agreementDialog: AgreementDialog? = null

    /** 显示开屏广告的容器 */
    private var splashContainer: FrameLayout? = null

    /** 登录失败弹窗引用，销毁时关闭 */
    private var loadingDialog: Dialog? = null

    /** 网络等待轮询 Timer，销毁时取消 */
    private var pollTimer: Timer? = null

    /** 从广告页返回时递减的计数 */
    private var retryCount: Int = 0

    /**
     * Binding splashContainer must come before checkSplashConditions, because every branch there
     * and in waitForNetwork dereferences it with !!.
     */
    override fun initView() {
        if (!isTaskRoot &&
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
            intent.action != null &&
            intent.action == Intent.ACTION_MAIN
        ) {
            // 该 Activity 已不在 Task 栈底且是由 launcher 拉起，直接 finish 复用原实例
            finish()
            return
        }
        //上报业务ID
        val businessId = MMKVUtil.get("report_id_business_id", "") as String
        // An empty stored id means no report has succeeded yet, so the request is repeated on each
        // launch until onSuccess saves a businessId. runCatching swallows failures, and there is
        // no retry within the same launch.
        if (TextUtils.isEmpty(businessId)) {
            launch(Dispatchers.IO) {
                runCatching {
                    getBaseApi().reportIp(hashMapOf(
                        "projectId" to "3",
                        "channel" to AppInfo.channel,
                        "version" to AppInfo.version))
                }.onSuccess {
                    val data = it.data as IpBean
                    MMKVUtil.save("report_id_business_id", data.businessId)
                }
            }
        }
        showProgressLoading()
        // 绑定开屏广告容器
        splashContainer = findViewById<View>(R.id.splashAdContainer) as FrameLayout
        Analytics.onEvent(this, "launch_splash")
        // The result comes back through appConfigLiveData, observed in initDataObserver.
        // checkSplashConditions starts at once and does not wait for it.
        mViewModel.loadAppConfig()
        checkSplashConditions()
    }

    override fun initDataObserver() {
        mViewModel.appConfigLiveData().observe(this) { appConfig ->
            applyAppConfig(appConfig)
        }
    }

    /**
     * Applies defaults where the server value is missing. The withdraw list is parsed from
     * WithdrawParams.withdrawJson when the server list is empty. The insert delay becomes 1800 s
     * (30*60) and the info delay 60 s when not positive. The retry delay is always 60. Gift money
     * becomes "5.88" when empty. earnCustomerSeconds is pushed only when positive, so 0 leaves
     * UsageTracker unchanged.
     */
    private fun applyAppConfig(appConfig: AppConfigBean) {
        Analytics.onEvent(this, "config_data")
        LogUtil.d("appConfig.advertising = ${appConfig.advertising}")
        AdManager.setAdvertising(appConfig.advertising)
        if (appConfig.withdrawParams.isEmpty()) {
            val list = Gson().fromJson<ArrayList<WithDrawItem>>(WithdrawParams.withdrawJson, object : TypeToken<List<WithDrawItem>>() {}.type)
            WithdrawParams.setParams(list)
        } else {
            WithdrawParams.setParams(appConfig.withdrawParams)
        }
        if (appConfig.earnCustomerSeconds > 0) {
            UsageTracker.setEarnCustomerTime(appConfig.earnCustomerSeconds)
        }

        // ====== 成语相关全局配置 ======
        IdiomConfig.setIdiomExtraRewardParams(appConfig.idiomExtraRewardParams)
        IdiomConfig.setIdiomDailyLimit(appConfig.idiomDailyLimit)
        // Example: nextInsertDelaySeconds 0 gives 1800, and 900 stays 900.
        IdiomConfig.setNextInsertDelaySeconds(
            if (appConfig.nextInsertDelaySeconds > 0) appConfig.nextInsertDelaySeconds else 30 * 60
        )
        IdiomConfig.setRetryDelaySeconds(60)
        IdiomConfig.setNextInfoDelaySeconds(
            if (appConfig.nextInfoDelaySeconds > 0) appConfig.nextInfoDelaySeconds else 60
        )
        IdiomConfig.setNewGiftMoney(
            if (TextUtils.isEmpty(appConfig.newGiftMoney)) "5.88" else appConfig.newGiftMoney
        )
    }

    /**
     * 同意协议 → 检查登录状态 → 进入主页。
     * 流程中的关键检查点均在函数内内联，避免过度封装。
     */
    private fun checkSplashConditions() {
        // isAgreementPending() 为 false 时跳过登录与协议检查，直接等待网络
        if (!ConsentManager.isAgreementPending()) {
            splashContainer!!.post { waitForNetwork() }
            return
        }
        // Step 1: 已登录直接等待网络
        if (LoginManager.isLogin()) {
            splashContainer!!.post { waitForNetwork() }
            return
        }
        // Step 2: 关键检查点 — 未登录且协议状态决定分支
        val isAccept = MMKVUtil.get("is_accept_agreement", false) as Boolean
        // A created dialog is reused: it is shown again only if hidden, and nothing else happens.
        // The grant callback saves the flag before dismissing, so later launches skip the dialog,
        // and then continues to waitForNetwork. Login is not checked here; ensureLoginThenEnter
        // handles it after the ad step.
        if (!isAccept) {
            val existing = agreementDialog
            if (existing != null) {
                if (!existing.isShowing()) {
                    existing.show(supportFragmentManager, "agreement")
                }
                return
            }
            val dialog = AgreementDialog(this)
            dialog.setOnGranted {
                MMKVUtil.save("is_accept_agreement", true)
                agreementDialog?.dismiss()
                splashContainer!!.post { waitForNetwork() }
            }
            agreementDialog = dialog
            dialog.show(supportFragmentManager, "agreement")
        } else {
            // 协议已接受但未登录，等待网络后统一走配置+登录流程
            splashContainer!!.post { waitForNetwork() }
        }
    }

    /** 登录失败后切到主线程弹出重试弹窗 */
    private fun postLoadingDialog() {
        // runOnUiThread moves the dialog work to the main thread, whatever thread the checkLogin
        // onFail callback comes from.
        if (this.isDestroyed) {
            return
        }
        runOnUiThread {
            showLoadingAndCheckLogin()
        }
    }

    /**
     * 已登录直接进主页；未登录先尝试再登录一次。
     * 失败时弹窗重试，并复用 [showLoadingAndCheckLogin]。
     */
    private fun ensureLoginThenEnter() {
        // Both success paths go through enterMainOnUiThread, so the navigation runs on the main
        // thread even when the checkLogin callbacks do not.
        if (LoginManager.isLogin()) {
            enterMainOnUiThread()
        } else {
            mViewModel.checkLogin(
                onSuccess = { enterMainOnUiThread() },
                onFail = { postLoadingDialog() }
            )
        }
    }


    /**
     * Umeng, ad SDK and OAID init run on every call, including the re-entry from onResume after an
     * ad. When offline, a TimerTask checks on the timer thread every 200 ms. Once connected it
     * closes the dialog, cancels itself and the timer, and posts proceedAfterChannelCheck 500 ms
     * later through the view. Example: connected at the third poll (about 400 ms) gives about 900
     * ms in total.
     */
    private fun waitForNetwork() {
        AppConfig.getInstance.initUmeng(application)
        AppConfig.getInstance.initAdSdk(application)

        initOaid()

        var isNetworkConnect = NetworkUtils.isNetworkConnected(this)
        if (!isNetworkConnect) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            pollTimer = Timer()
            pollTimer?.schedule(object : TimerTask() {
                override fun run() {
                    // 定时轮询网络状态直到连接，避免阻塞主线程
                    isNetworkConnect = NetworkUtils.isNetworkConnected(this@SplashActivity)
                    if (isNetworkConnect) {
                        LoadingUtils.closeDialog()
                        this.cancel()
                        pollTimer?.cancel()
                        splashContainer!!.postDelayed({ proceedAfterChannelCheck() }, TRANSITION_DELAY_MS)
                    }
                }
            }, 0, POLL_INTERVAL_MS)
        } else {
            splashContainer!!.postDelayed({ proceedAfterChannelCheck() }, TRANSITION_DELAY_MS)
        }
    }

    // 根据渠道进行不同分支处理
    private fun proceedAfterChannelCheck() {
        // 渠道 002/005：先请求广告开关接口
        val shouldCallAdSwitch = AppInfo.channel == "002" || AppInfo.channel == "005"
        proceedToNext(shouldCallAdSwitch)
    }

    /**
     * With true, it requests the ad switch on IO and then calls itself with false on the main
     * thread whether or not that worked; the response is not read here. proceedAfterChannelCheck
     * is the only caller that passes true, and only for channels 002/005, so the channel check in
     * onFailure always holds. It stores 2 under IS_SHOW_AD before AdManager.isShowAd() is checked.
     */
    private fun proceedToNext(isAppBao: Boolean) {
        if (isAppBao) {
            launch(Dispatchers.IO) {
                runCatching {
                    getApi().getAdSwitch(mapOf("projectId" to "3"))
                }.onSuccess {
                    withContext(Dispatchers.Main) { proceedToNext(false) }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        if (AppInfo.channel == "002" || AppInfo.channel == "005") {
                            MMKVUtil.save(AdManager.IS_SHOW_AD, 2)
                        }
                        proceedToNext(false)
                    }
                }
            }
        } else {
            // If ads are enabled, the splash ad ends in ensureLoginThenEnter. Otherwise the flow
            // goes straight to that login step.
            if(AdManager.isShowAd()){
                runOnUiThread {
                    showColdLaunchAd()
                }
            }else{
                ensureLoginThenEnter()
            }
        }
    }

    /**
     * 显示开屏广告，结束后统一走 [ensureLoginThenEnter]。
     */
    private fun showColdLaunchAd() {
        // The trailing callback is the only continuation. With a null container no ad starts and
        // nothing further is called from here.
        splashContainer?.let { container ->
            adBridge.startColdLaunchSplash(this, container) {
                ensureLoginThenEnter()
            }
        }
    }



    /**
     * Runs only when SQAdManager.isShowAd(). A cached OAID goes straight to the ad manager.
     * Otherwise the MdidSdkHelper callback caches it for later launches and forwards it;
     * isSupported is ignored. An exception from InitSdk is logged to UMCrash, and no OAID is
     * delivered on that launch.
     */
    private fun initOaid() {
        if (SQAdManager.isShowAd()) {
            var appOaid = MMKVUtil.get("appOaid", "") as String
            if (appOaid != "") {
                SQAdManager.onOAIDReady(appOaid)
            } else {
                try {
                    MdidSdkHelper.InitSdk(this, true) { isSupported: Boolean, idSupplier: IdSupplier? ->
                        if (idSupplier != null) {
                            MMKVUtil.save("appOaid", idSupplier.oaid.toString())
                            SQAdManager.onOAIDReady(idSupplier.oaid)
                        }
                    }
                } catch (e: Exception) {
                    UMCrash.generateCustomLog(e, "oaid catch exception")
                }
            }
        }
    }

    /**
     * The loop has no exit of its own, so it lasts as long as the scope that launched it. Each
     * second it adds 5 and wraps before adding once the value reaches 100, giving 95, 100, 5, 10
     * and so on. Only the delay moves to IO; the progress writes run in the launch's own context.
     */
    private fun showProgressLoading() {
        launch {
            while (true) {
                var progress = mDataBinding.loading.progressBar.progress
                if (progress >= 100) {
                    progress = 0
                }
                progress += 5
                mDataBinding.loading.progressBar.progress = progress

                withContext(Dispatchers.IO){
                    delay(1000)
                }
            }
        }
    }

    /**
     * Each retry tap shows a loading dialog. If already logged in, it goes straight to
     * MainActivity. A successful re-login shows the splash ad, whose callback reaches
     * ensureLoginThenEnter and then MainActivity. A failure only closes the loading dialog and
     * shows a toast.
     */
    private fun showLoadingAndCheckLogin() {
        LoadingUtils.closeDialog()
        loadingDialog = DialogHelper.showSplashLoginFailDialog(this@SplashActivity) {
            LoadingUtils.showLoadingDialog(this@SplashActivity)

            if (LoginManager.isLogin()) {
                enterMainOnUiThread()
            } else {
                mViewModel.checkLogin(
                    onSuccess = {
                        LoadingUtils.closeDialog()
                        showColdLaunchAd()
                    },
                    onFail = {
                        LoadingUtils.closeDialog()
                        ToastUtil.show("当前网络环境欠佳，请重新选择")
                    }
                )
            }
        }
    }

    /** 在主线程跳转 MainActivity 并结束自身。 */
    private fun enterMainOnUiThread() {
        runOnUiThread {
            launchMainActivity()
        }
    }

    /** 跳转主页并淡入淡出过渡 */
    private fun launchMainActivity() {
        // overridePendingTransition is called after finish so the fade applies to this switch from
        // splash to main.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * super is not called, so back presses are swallowed and the user cannot leave the splash
     * screen this way.
     */
    override fun onBackPressed() {
        // 不允许返回
    }

    override fun onResume() {
        super.onResume()
        // After an ad returns, the whole chain restarts from waitForNetwork, including SDK init
        // and OAID lookup.
        if (App.isReturningFromAd()) {
            retryCount--
            splashContainer!!.post { waitForNetwork() }
        }
    }


    /**
     * Cancelling pollTimer stops further polls on the timer thread. The dialogs are dismissed here
     * because both may still be showing when the activity finishes.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashContainer.removeAllViews()
        agreementDialog?.dismiss()
        loadingDialog?.dismiss()
        pollTimer?.cancel()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash
}
