/*
 * Adds ad and location-permission helpers on top of BaseActivity, and routes all ad calls through
 * one lazily created SQAdBridge bound to this activity. Reward-video callbacks fan the caller's
 * optional lambdas out from the bridge's two events. Interstitials are gated before the bridge is
 * called. Feed loads stamp a per-key elapsedRealtime so that loadRefreshFeedAdLimit can throttle
 * them. Location requests store their callback and finish flag in fields that
 * onRequestPermissionsResult reads and then clears, so only the latest request's callback is kept.
 */
package com.jallenia.base.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil

/**
 * 带广告能力的 Activity 基类：激励视频、插屏、信息流，以及定位权限申请。
 */
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {

    /**
     * Created on first use with this activity and shared by every ad method here, so it must not
     * be touched before the activity exists.
     */
    val adBridge: SQAdBridge by lazy { SQAdBridge(this) }

    /**
     * 上次回到前台的日期，子类据此每天重置一次插屏计数
     */
    var lastResumeDate = ""

    /**
     * Set by requestLocPermission and read once by onRequestPermissionsResult; a second request
     * made before the result arrives overwrites the first callback.
     */
    private var permissionCallback: RequestPermissionCallback? = null
    private var finishOnDenied = false

    /**
     * 信息流按 key 记录的上次加载时间
     */
    private val feedLoadTimes = HashMap<String, Long>()

    /**
     * 激励视频。展示时回调 onShow；奖励到账时回调 onReward、onAd、reward、adCallback；
     * 关闭时回调 onClose、onVideoClose 与 onFinish；跳过时回调 onVideoSkip。
     */
    fun loadRewardAd(
        onShow: (() -> Unit)? = null,
        onReward: (() -> Unit)? = null,
        onVideoSkip: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onAd: (() -> Unit)? = null,
        reward: (() -> Unit)? = null,
        adCallback: (() -> Unit)? = null,
        onVideoClose: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ) {
        // The bridge has one reward event and one close event, and each runs the caller's lambdas
        // in a fixed order: onReward, onAd, reward, adCallback, then onClose, onVideoClose,
        // onFinish. Null lambdas are skipped.
        adBridge.startRewardVideo(
            this,
            onShow = onShow,
            onRewarded = {
                onReward?.invoke()
                onAd?.invoke()
                reward?.invoke()
                adCallback?.invoke()
            },
            onSkip = onVideoSkip,
            onClose = {
                onClose?.invoke()
                onVideoClose?.invoke()
                onFinish?.invoke()
            }
        )
    }

    /**
     * 插屏广告。会员、广告关闭或热启动开屏期间不展示；展示成功计入 InterstitialAdUtil 的间隔。
     */
    fun startInterstitial(
        isVip: Boolean = false,
        onShow: (() -> Unit)? = null,
        loadComplete: (() -> Unit)? = null,
        closeLoading: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        // On this skip path closeLoading and onClose still run, so a caller waiting on a loading
        // state or a close can carry on; onShow and loadComplete never run here.
        if (isVip || !SQAdManager.isShowAd() || ReSplashHelper.isReSplash()) {
            closeLoading?.invoke()
            onClose?.invoke()
            return
        }
        // InterstitialAdUtil.showSuccess is called only from the show callback, so a load that
        // never shows does not count toward the interval.
        adBridge.startInterstitial(this, onShow = {
            InterstitialAdUtil.showSuccess()
            onShow?.invoke()
            loadComplete?.invoke()
        }, onClose = {
            closeLoading?.invoke()
            onClose?.invoke()
        })
    }

    fun loadFeedAd(
        container: ViewGroup,
        key: String,
        preloadAd: Boolean = false,
        feedAdListener: FeedAdListener? = null
    ) {
        // The timestamp is written before loading starts, whatever the load's outcome, so even a
        // failed load blocks loadRefreshFeedAdLimit for this key for 30 seconds.
        feedLoadTimes[key] = SystemClock.elapsedRealtime()
        // Preloading keeps the container's current views; a normal load empties the container
        // first.
        if (!preloadAd) {
            container.removeAllViews()
        }
        adBridge.loadFeedAd(this, container, feedAdListener)
    }

    /**
     * 同一个 key 的信息流 30 秒内不重复刷新
     */
    fun loadRefreshFeedAdLimit(container: ViewGroup, key: String) {
        val last = feedLoadTimes[key]
        // Example: a key last loaded at elapsedRealtime 100000 reloads at 130000 or later, and a
        // call at 129999 does nothing. A key never loaded always loads, through loadFeedAd with
        // preloadAd false, so its container is cleared.
        if (last == null || SystemClock.elapsedRealtime() - last >= FEED_REFRESH_INTERVAL) {
            loadFeedAd(container, key)
        }
    }

    /**
     * 今天是否已看过 key 对应的激励视频
     */
    fun isTodayVideoChecked(key: String) = TimeUtil.isToday(MMKVUtil.get(key, 0L) as Long)

    /**
     * True only when fine location is granted; coarse location is not consulted.
     */
    fun checkWifiLocPermission() = ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * 申请定位权限，全部授予后回调 callback；finishOnDenied 为 true 时被拒绝则关闭页面
     */
    fun requestLocPermission(finishOnDenied: Boolean, callback: RequestPermissionCallback?) {
        this.finishOnDenied = finishOnDenied
        permissionCallback = callback
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            REQUEST_LOCATION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes go to super only and leave the stored callback in place.
        if (requestCode != REQUEST_LOCATION) return
        // An empty result array, as when the request is interrupted, counts as denied; the
        // callback fires only when every requested permission is granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            permissionCallback?.onAllGrant()
        } else if (finishOnDenied) {
            finish()
        }
        // Cleared on both outcomes, so the callback fires at most once per request; finishOnDenied
        // stays as it was until the next request overwrites it.
        permissionCallback = null
    }

    fun interface RequestPermissionCallback {
        fun onAllGrant()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out the location request.
         */
        private const val REQUEST_LOCATION = 0x101
        /**
         * In milliseconds, to compare with SystemClock.elapsedRealtime differences.
         */
        private const val FEED_REFRESH_INTERVAL = 30_000L
    }
}
