/*
 * Sets up app-wide services and third-party SDKs at process start through a lazily created
 * singleton. initConfig initializes utilities, MMKV, the process lifecycle observer and app info,
 * then calls initAdSdk only if consent is accepted. It then starts Umeng on a background coroutine
 * only in the main process, and only when both consent and the stored agreement flag are true.
 * initAdSdk is guarded by a flag, so a later call can still run it once after consent is given.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.base.constants.Constants
import com.jallenia.base.enums.ApplicationEnum
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.manager.TimeChangeManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.jallenia.wifi.config.ProcessLifecycleObserver
import com.jallenia.wifi.ui.splash.FrontActivity
import com.jallenia.wifi.ui.splash.SplashActivity
import com.qq.e.R
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppConfig {

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first reads of
         * getInstance create one AppConfig.
         */
        private val instance = lazy { AppConfig() }

        val getInstance: AppConfig
            get() = instance.value
    }

    /**
     * Set at the start of initAdSdk, so a second call from initConfig or elsewhere returns without
     * initializing the SDKs again.
     */
    private var adInitialized = false

    /**
     * 判断当前进程是否是主进程
     */
    private fun isMainProcess(app: Application): Boolean {
        // Returns true only when an entry matches this pid and its process name equals the package
        // name; a null process list or a named sub-process such as "pkg:remote" gives false.
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses
        val packageName = app.packageName
        val pid = Process.myPid()
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                if (info.pid == pid && packageName == info.processName) return true
            }
        }
        return false
    }


    private fun registerProcessObserver() {
        // The observer is added to the process lifecycle before its listener is set, so the
        // listener handles the foreground and background callbacks that follow.
        val observer = ProcessLifecycleObserver()
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        observer.setListener(object : ProcessLifecycleObserver.ForegroundListener {
            override fun onForeground() {
                // Foreground posts AppStatusEvent(false) and background posts
                // AppStatusEvent(true), and both also update AppVisibilityTracker.
                u3680.㢁().হ(AppStatusEvent(false))
                AppVisibilityTracker.onAppForeground()
            }

            override fun onBackground() {
                u3680.㢁().হ(AppStatusEvent(true))
                AppVisibilityTracker.onAppBackground()
            }
        })
    }


    // 统一广告初始化
    fun initAdSdk(app: Application) {
        // Setting the flag before any SDK call means a failure partway through is not retried on a
        // later call.
        if (adInitialized) return
        adInitialized = true

        //pangle应用的id
        val pangleId = Constants.PANGLE_APP_ID

        //pangle应用的名称
        val pangleAppName = app.resources.getString(R.string.app_name)

        //渠道
        val channelName = AppInfo.channel

        //版本名
        val versionName = AppInfo.version

        //应用id
        val appClient = ApplicationEnum.getAppClient(app.packageName)

        //用户隐私协议是否同意过
        val isAcceptedPrivacyPolicy = MMKVUtil.get(
            "is_accept_agreement",
            false
        ) as Boolean
        //用户userId
        val adUserIdProvider = AdUserIdProvider()
        // Each ad type is built from its Constants map plus numeric settings that SQAdManager
        // reads; the full-screen config has an empty id string.
        val splashConfig = SplashAdConfig(
            Constants.SPLASH_AD_MAP,
            Int.MAX_VALUE,
            0,
            2,
            frontActivity = FrontActivity::class.java,
            splashActivity = SplashActivity::class.java
        )
        val rewardVideoAdConfig = RewardVideoAdConfig(Constants.REWARD_AD_MAP, 1, 1)
        val interstitialAdConfig = InterstitialAdConfig(Constants.INTERACTION_AD_MAP, 1, 1)
        val feedAdConfig = FeedAdConfig(Constants.FEED_AD_MAP, Int.MAX_VALUE, 0)
        val fullAdConfig = FullAdConfig("", 1, 0)
        SQAdManager.init(
            app, AdConfig(
                pangleId, pangleAppName, channelName, versionName, appClient,
                isAcceptedPrivacyPolicy, adUserIdProvider, "3",
                adMode = 2,
                splashAdConfig = splashConfig, rewardVideoAdConfig = rewardVideoAdConfig,
                interstitialAdConfig = interstitialAdConfig,
                feedAdConfig = feedAdConfig, fullAdConfig = fullAdConfig
            )
        )
        // Runs only after SQAdManager.init has returned, and only on the first call that gets past
        // the flag check.
        ThirdPartySdkInit.init(app)
    }


    /**
     * 同时初始化
     */
    @SuppressLint("MissingPermission")
    fun initConfig(app: Application) {
        Utils.init(app)
        registerProcessObserver()
        // MMKV is set up before the consent check and before initAdSdk reads the stored agreement
        // flag.
        MMKV.initialize(app, MMKVLogLevel.LevelError)
        UsageTracker.startSession()
        TimeChangeManager.init(app)
        ToastUtil.init(app)
        // AppInfo.init runs before initAdSdk and initUmeng, which both read AppInfo.channel.
        AppInfo.init(app)

        if (ConsentManager.isAccepted()) {
            initAdSdk(app)
        }

        // 错开初始化 Umeng
        GlobalScope.launch(Dispatchers.IO) {
            // The process check and both consent checks run on the IO dispatcher, outside the
            // startup thread.
            if (isMainProcess(app) && ConsentManager.isAccepted()) {
                val accepted =
                    MMKVUtil.get("is_accept_agreement", false) as Boolean
                if (accepted) {
                    initUmeng(app)
                }
            }
        }

    }

    fun initUmeng(app: Application) {
        /**必须保证App启动的时候调用一次UMConfigure 的 preInit 预初始化函数*/
        LogUtil.e("jdoe-thirdSdk-umeng")
        // preInit comes before init; both use the same app key and channel.
        UMConfigure.preInit(app, Constants.UMENG_APP_KEY, AppInfo.channel)
        //是否开启日志输出
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            app,
            Constants.UMENG_APP_KEY,
            AppInfo.channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }


    class AdUserIdProvider : AdCfgInject {
        override fun getUserId(ctx: Context): String {
            // The id is read from LoginManager on every call, so it follows the current login.
            return LoginManager.userId
        }
    }

}
