// Stand-in for the app's separate ad module (an ad SDK facade over GroMore/Pangle, which cannot be
// had here). It loads no SDK: init only keeps the config and, when a splash config names the
// front activity, installs the warm-start splash watcher (ReSplashHelper).
package com.jallenia.ad

import android.app.Application
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.ReSplashHelper

object SQAdManager {

    private var config: AdConfig? = null

    /** Keeps the config; each call (a new Application, e.g. in a new test) installs the watcher again. */
    fun init(app: Application, config: AdConfig) {
        this.config = config
        config.splashAdConfig?.let { ReSplashHelper.install(app, it) }
    }

    /** Ads are on once the module has been initialised. */
    fun isShowAd(): Boolean = config != null

    /** There is no SDK to hand the OAID to, so it is dropped. */
    fun onOAIDReady(oaid: String?) = Unit

    fun isReSplash(): Boolean = ReSplashHelper.isReSplash()
}
