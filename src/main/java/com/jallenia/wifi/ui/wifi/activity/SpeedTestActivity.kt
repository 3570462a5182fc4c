/*
 * Runs a timed network speed test on one screen. A ping measures latency first, then Aria download
 * and upload tasks run in fixed windows queued on mHandler, and a final timer opens
 * SpeedResultActivity with the results. Aria progress reaches onDownloadProgress and
 * onUploadProgress through the two listener proxy classes, which keep the peak speed and drive the
 * speedometer. When a reward video is requested and none was watched today, the video callbacks
 * open the result screen instead of the final timer. The peak numbers are cleared at each start,
 * and jumpToResult reads the peaks, their display strings and the delay.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.core.task.UploadTask
import com.jallenia.ad.SQAdManager
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.clickDelay
import com.csxc.sharewifi.R
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivitySpeedTestBinding
import unnamed.Analytics
import unnamed.DateHelper
import unnamed.EventBus
import unnamed.ImmersionBar
import unnamed.PlaceholderObject
import unnamed.SignalEnhanceViewModel
import unnamed.SpeedTaskHelper
import unnamed.TitleProvider

/**
 * 网络测速页面 - 支持广告视频
 */
class SpeedTestActivity : AdBaseActivity<SignalEnhanceViewModel, ActivitySpeedTestBinding>() {

    companion object

    /**
     * Holds the ping process so startDownloadTest, getNetworkDelay's finally block and onDestroy
     * can destroy it; destroying it ends the read loop if ping is still running.
     */
    private var speedTestProcess: Process? = null
    //是否展示激励视频
    private var showRewardVideo = false
    //最高速度
    private var maxDownloadSpeed = 0.toLong()
    private var maxUploadSpeed = 0.toLong()
    /**
     * Starts true, so the button reads 停止测速 at launch; only jumpToResult sets it false, and only
     * the button click sets it true again.
     */
    var testRunning = true // 测速是否正在进行
    /**
     * These stay empty until a progress callback sees a speed above zero, because the peaks start
     * at 0 and need a strictly larger value; empty makes the finish steps show 不给力.
     */
    private var maxDownloadSpeedStr = ""
    private var maxUploadSpeedStr = ""
    /**
     * getNetworkDelay returns this value when no average is parsed from the ping output.
     */
    private var networkDelay = "460ms"
    override fun getLayoutId(): Int = R.layout.activity_speed_test

    override fun initVar() {
        // Decides in initView whether a reward video is loaded, and at 18 s whether the result
        // jump waits for that video.
        showRewardVideo = intent.getBooleanExtra("showRewardVideo", false)
        //注册下载任务
        Aria.download(this).register()
        // Registration pairs with the unRegister calls in onDestroy.
        Aria.upload(this).register()
        //移除所有之前存在的任务数据
        Aria.download(this).removeAllTask(true)
        Aria.upload(this).removeAllTask(true)
    }

    override fun initView() {
        Analytics.track(this, "enter_network_velocity")
        ImmersionBar.with(this).titleBar(com.jallenia.ad.R.id.title_bar).init()

        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)

        val titleTv = findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
        titleTv.setTextColor(Color.WHITE)
        titleTv.text = "网络测速"

        mDataBinding.errorToastLayout.text = TitleProvider.getTitle()
        updateTestButton()
        // 检查今天是否已看过激励广告
        val lastTime = MMKVUtil.get("last_speed_test_ad_time", 0L) as Long
        // Every branch starts the test, so the branches differ only in whether a reward video is
        // loaded; the stored time makes one watch per day enough.
        if (TimeUtil.isToday(lastTime)) {
            // 今天已看过广告，直接开始测速，不再弹广告
            startTestSpeed()
        } else if (showRewardVideo) {
            startTestSpeed()
            Analytics.track(this, "network_velocity_ad_return")
            // Closing the video records today's time, which also lets the 18 s timer's check pass;
            // skipping goes straight to the result.
            loadRewardAd(onVideoClose = {
                MMKVUtil.save("last_speed_test_ad_time", System.currentTimeMillis())
                jumpToResult(1)
            }, onVideoSkip = {
                jumpToResult(2)
            })
        } else {
            // Without a video to wait for, the test starts at once as well.
            startTestSpeed()
        }
        // While the test runs, the button acts as stop and leaves the page; when idle it restarts
        // the whole timed sequence.
        mDataBinding.tvTest.clickDelay {
            if (testRunning) {
                Analytics.track(this, "network_velocity_normal_return")
                finish()
            } else {
                testRunning = true
                updateTestButton()
                startTestSpeed()
            }
        }

        ivBack.setOnClickListener {
            Analytics.track(this, "network_velocity_normal_return")
            finish()
        }
    }

    /**
     * initView has already started the test on every path, so only the feed ad loads here and a
     * single timer sequence is queued.
     */
    override fun loadData() {
        loadFeedAd(mDataBinding.feedAdContainer, "SpeedTestActivity_loadData")
    }

    override fun initDataObserver() {
    }


    //通知跳转页面
    @SuppressLint("SetTextI18n")
    private fun jumpToResult(from: Int) {
        // Clears showRewardVideo as well, so onDestroy posts no EventBus event after a normal
        // hand-off to the result screen.
        testRunning = false
        updateTestButton()
        val intent = Intent(this, SpeedResultActivity::class.java)
        intent.putExtra("networkDelay", networkDelay)
        intent.putExtra("maxDownloadSpeed", maxDownloadSpeed)
        intent.putExtra("maxDownloadSpeedStr", maxDownloadSpeedStr)
        intent.putExtra("maxUploadSpeedStr", maxUploadSpeedStr)
        startActivity(intent)
        showRewardVideo = false
        finish()
    }

    /** 下载进度 */
    fun onDownloadProgress(task: DownloadTask) {
        // The raw task.speed decides the peak and convertSpeed supplies its text: dropping the
        // last character, upper-casing and appending s turns a string like 1.5mb/s into 1.5MB/s.
        val s = task.convertSpeed
        LogUtil.i("tester", "$s")
        if (maxDownloadSpeed < task.speed) {
            //保证一定是最高速
            maxDownloadSpeed = task.speed
            maxDownloadSpeedStr = task.convertSpeed.substring(
                0,
                task.convertSpeed.length - 1
            ).uppercase() + "s"
        }
        // Two divisions by 1024 scale the speed for the dial and the integer label, e.g. 5242880
        // gives 5.0 and shows 5.
        val speed = task.speed / 1024f / 1024f
        mDataBinding.tvSpeedValue.text = "${speed.toInt()}"
        mDataBinding.speedometer.setAngle(speed)
    }

    /** 上传进度 */
    fun onUploadProgress(task: UploadTask) {
        // Same peak tracking as onDownloadProgress, writing to the same label and dial.
        LogUtil.i("tester", "${task.convertSpeed}")
        if (maxUploadSpeed < task.speed) {
            //保证一定是最高速
            maxUploadSpeed = task.speed
            maxUploadSpeedStr = task.convertSpeed.substring(
                0,
                task.convertSpeed.length - 1
            ).uppercase() + "s"
        }
        val speed = task.speed / 1024f / 1024f
        mDataBinding.tvSpeedValue.text = "${speed.toInt()}"
        mDataBinding.speedometer.setAngle(speed)
    }


    override fun onResume() {
        super.onResume()
        showResumeInterstitial()
    }

    /**
     * Returns early on a re-splash; otherwise the first resume of a new day resets
     * InterstitialAdUtil, the first display reports initShowComplete, and later resumes show an
     * interstitial only when isShowAd allows.
     */
    private fun showResumeInterstitial() {
        //这里去掉打开应用的时候检测广告直接返回
        if(SQAdManager.isReSplash()){
            return
        }
        if (lastResumeDate != DateHelper.today()) {
            //重置重填标志
            InterstitialAdUtil.reset()
        }
        val isInit = InterstitialAdUtil.getInitShow()
        if (!isInit) {
            startInterstitial(false) {
                InterstitialAdUtil.initShowComplete()
            }
        } else {
            //再次回到此页面直接全屏弹出
            val isShowAd = InterstitialAdUtil.isShowAd()
            if (isShowAd) {
                startInterstitial()
            }
        }
        // Stored after the checks so the next resume compares against today.
        lastResumeDate = DateHelper.today()
    }

    // 更新测速按钮
    private fun updateTestButton() {
        mDataBinding.tvTest.text = if (testRunning) "停止测速" else "立即测速"
        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the icon's
        // minimum size; the icon appears only while the test is idle.
        val drawable: Drawable? = if (!testRunning) {
            ContextCompat.getDrawable(this, R.drawable.icon_see_video_blue)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
        } else null
        mDataBinding.tvTest.setCompoundDrawables(drawable, null, null, null)
    }

    //检测网络延迟
    @SuppressLint("DefaultLocale")
    private suspend fun getNetworkDelay(): String {
        // 检测网络延迟功能
        var input: BufferedReader? = null
        try {
            withContext(Dispatchers.IO) {
                // ping -c 3 sends three probes; the loop reads lines until the stream ends, which
                // also happens when the process is destroyed.
                speedTestProcess = Runtime.getRuntime().exec("/system/bin/ping -c 3 www.baidu.com")
                speedTestProcess?.let {
                    input =
                        BufferedReader(
                            InputStreamReader(it.inputStream)
                        )
                }
                while (true) {
                    val delayInfo = input?.readLine() ?: break
                    // For a summary line like rtt min/avg/max/mdev = 10.1/20.4/30.7/5.0 ms, the
                    // first slash from index 20 precedes 20.4, the next dot ends it, and
                    // networkDelay becomes 20ms, keeping whole milliseconds only.
                    if (delayInfo.contains("avg")) {
                        val indexOf = delayInfo.indexOf("/", 20)
                        val endOf = delayInfo.indexOf(".", indexOf)
                        networkDelay = "${delayInfo.substring(indexOf + 1, endOf)}ms"
                    }
                }
            }
        } catch (e: Throwable) {
            // Errors are only logged, and the method then returns the last networkDelay value.
            LogUtil.e(e)
        } finally {
            //关闭防止阻塞
            runCatching { input?.close() }
            //停止执行
            speedTestProcess?.destroy()
        }
        return networkDelay
    }

    //开始测速
    @SuppressLint("DefaultLocale")
    private fun startTestSpeed() {
        ViewUtil.show(mDataBinding.tvTestName)
        ViewUtil.show(mDataBinding.tvTestResult)
        ViewUtil.show(mDataBinding.tvTest)
        maxDownloadSpeed = 0.toLong()
        maxUploadSpeed = 0.toLong()
        mDataBinding.tvDelay.text = "--"
        mDataBinding.tvDownloadSpeed.text = "--/s"
        mDataBinding.errorView.text = "--/s"
        mDataBinding.tvTestName.text = "正在检测网络延时"
        mDataBinding.tvTestResult.text = "正在检测网络延时"
        // The ping runs in a coroutine while the timers below are queued, so the 3 s download
        // start does not wait for it.
        launch {
            mDataBinding.tvDelay.text = getNetworkDelay()
        }
        //请求时间，包含检测网络时间一起
        mHandler.postDelayed({ startDownloadTest() }, 3000.toLong())
        //结束时间
        mHandler.postDelayed({ finishDownloadTest() }, 9000.toLong())
        //请求时间
        mHandler.postDelayed({ startUploadTest() }, 11000.toLong())
        //结束时间
        mHandler.postDelayed({ finishUploadTest() }, 17000.toLong())
        //跳转回到测速结果界面(条件：广告播放完成，并完成上传下载)
        mHandler.postDelayed({
            // With a reward video pending and no watch recorded today, the jump is left to the
            // video callbacks; otherwise the run ends here after ping from 0 s, download 3 to 9 s
            // and upload 11 to 17 s.
            if (showRewardVideo) {
                val lastTime = MMKVUtil.get("last_speed_test_ad_time", 0L) as Long
                if (!TimeUtil.isToday(lastTime)) {
                    //广告未加载完成，此方法不执行
                    return@postDelayed
                }
            }
            jumpToResult(4)
        }, 18000.toLong())
    }

    //开始下载测速，一般大文件测谏
    @SuppressLint("DefaultLocale")
    private fun startDownloadTest() {
        // Destroys a ping still running at 3 s, which ends getNetworkDelay's read loop and runs
        // its cleanup.
        speedTestProcess?.destroy()
        mDataBinding.tvTestName.text = "正在检测下载速度"
        mDataBinding.tvTestResult.text = "正在检测下载速度"
        SpeedTaskHelper.startDownload(
            this,
            "https://resource.speedtest.example/download_test",
            "download_test"
        )
    }

    //开始上传测速，一般小文件测速或者调用接口上传数据
    @SuppressLint("DefaultLocale")
    private fun startUploadTest() {
        mDataBinding.tvTestName.text = "正在检测上传速度"
        mDataBinding.tvTestResult.text = "正在检测上传速度"
        SpeedTaskHelper.startUpload(
            this,
            "https://api.speedtest.example" + "/upload/testNetSpeedUpload",
            "download_test"
        )
    }

    @SuppressLint("SetTextI18n")
    private fun finishDownloadTest() {
        // Stopping the tasks ends the progress callbacks, so the peak string shown here is final.
        Aria.download(this).stopAllTask()//终止下载
        if (maxDownloadSpeedStr.isEmpty()) {
            mDataBinding.tvDownloadSpeed.text = "不给力"
        } else {
            mDataBinding.tvDownloadSpeed.text = maxDownloadSpeedStr
        }
        mDataBinding.speedometer.setAngle(0f)
    }

    @SuppressLint("SetTextI18n")
    private fun finishUploadTest() {
        // Removing the upload tasks ends their callbacks, so the upload peak shown here is final.
        Aria.upload(this).removeAllTask(true)//删除上传任务
        if (maxUploadSpeedStr.isEmpty()) {
            mDataBinding.errorView.text = "不给力"
        } else {
            mDataBinding.errorView.text = maxUploadSpeedStr
        }
        mDataBinding.tvTestName.text = "检测完成"
        mDataBinding.tvTestResult.text = "检测完成"
        // Only the text changes; testRunning stays true, so a tap still finishes the page until
        // the 18 s jump.
        mDataBinding.tvTest.text = "测速完成"
        mDataBinding.speedometer.setAngle(0f)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Still true only when the page is left before jumpToResult runs.
        if (showRewardVideo) {
            EventBus.getDefault().post(PlaceholderObject())
        }
        // Drops every pending timer so none touches views after destroy.
        mHandler.removeCallbacksAndMessages(null)
        speedTestProcess?.destroy()
        //移除所有之前存在的任务数据
        Aria.download(this).removeAllTask(true)
        Aria.upload(this).removeAllTask(true)
        Aria.download(this).unRegister()
        Aria.upload(this).unRegister()
    }
}
