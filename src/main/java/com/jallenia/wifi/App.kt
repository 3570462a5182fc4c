/*
 * Application that starts app-wide services in onCreate, holds the global context and ViewModel
 * store, and tracks foreground state. setForeground reads globalContext, so foreground tracking
 * needs onCreate to have run first. A switch to the background while SplashActivity is current
 * sets a one-shot flag that isReturningFromAd consumes. Resources are pinned to font scale 1, and
 * memory callbacks release Glide caches.
 */
package com.jallenia.wifi

import android.annotation.SuppressLint
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.base.util.LogUtil
import com.jallenia.wifi.ui.splash.SplashActivity
import unnamed.ActivityTracker
import unnamed.AppConfig
import unnamed.ConsentManager
import unnamed.NetDatabaseHolder
import unnamed.SignManager

/**
 * 自定义的Application Class
 */
class App : Application(),ViewModelStoreOwner {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var globalContext: Context

        private var foreground = false

        /** 启动页在前台时应用退到了后台（如开屏广告打开了外部页面），读一次后清除 */
        private var leftFromSplash = false

        fun isForeground(): Boolean {
            return foreground
        }

        /** 由 AppVisibilityTracker 在应用切到前台或后台时调用 */
        fun setForeground(value: Boolean) {
            // The flag is set only on a switch to the background; switching to the foreground
            // leaves it unchanged until it is read.
            if (!value) leftFromSplash = ActivityTracker.getInstance(globalContext as Application).currentActivity is SplashActivity
            foreground = value
        }

        /**
         * Read-once: after a background switch from the splash screen, the first call returns true
         * and every later call returns false.
         */
        fun isReturningFromAd(): Boolean = leftFromSplash.also { leftFromSplash = false }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
    //下面代码防止大字体模式导致的字体界面混乱问题
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        val configuration: Configuration = res.configuration
        // The configuration changes only when the scale differs, for example a system scale of 1.3
        // is reset to 1.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()

        mAppViewModelStore = ViewModelStore()
        globalContext = applicationContext

        AppConfig.getInstance.initConfig(this)

        // Installs the default sign config and initialises it only when no config is set yet.
        if(SignManager.getConfig()==null){
            SignManager.setConfig(SignManager.getDefault())
            SignManager.init()
        }

        NetDatabaseHolder.getInstance().init(this)

        ConsentManager.getInstance().initAdSdkAsync(applicationContext as Application, true)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.d("onLowMemory")
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.d("onTrimMemory")
        // Releases all of Glide's memory once the UI is hidden, then trims by level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

}
