// Stand-in for the app's separate ad module: the warm-start splash. It watches the app's
// activities; when the app comes back to the foreground after being in the background and ads are
// on, it starts the app's front (warm splash) activity, whose stand-in splash finishes at once.
// isReSplash() is true from then until that front activity is destroyed.
package com.jallenia.ad.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.SplashAdConfig

object ReSplashHelper {

    private var reSplash = false
    private var startedCount = 0
    private var wentToBackground = false
    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    fun isReSplash(): Boolean = reSplash

    /** Called by SQAdManager.init; does nothing unless the config names the front activity. */
    internal fun install(app: Application, config: SplashAdConfig) {
        val front = config.frontActivity ?: return
        val splash = config.splashActivity
        callbacks?.let { app.unregisterActivityLifecycleCallbacks(it) }
        reSplash = false
        startedCount = 0
        wentToBackground = false
        val cb = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (startedCount != 1 || !wentToBackground) return
                wentToBackground = false
                if (activity.javaClass == front || activity.javaClass == splash) return
                if (!SQAdManager.isShowAd()) return
                reSplash = true
                activity.startActivity(Intent(activity, front))
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedCount > 0) startedCount--
                if (startedCount == 0 && !activity.isChangingConfigurations) wentToBackground = true
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity.javaClass == front) reSplash = false
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        }
        callbacks = cb
        app.registerActivityLifecycleCallbacks(cb)
    }
}
