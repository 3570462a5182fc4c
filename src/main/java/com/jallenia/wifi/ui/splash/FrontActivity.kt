/*
 * Splash screen that starts the hot-launch splash ad inside splashAdContainer and finishes when
 * the ad bridge invokes its callback. Meanwhile a coroutine keeps cycling the progress bar. Back
 * presses do nothing. onDestroy clears pending handler messages, closes the loading dialog and
 * empties the ad container.
 */
package com.jallenia.wifi.ui.splash

import android.widget.FrameLayout
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ActivitySplashBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.util.LoadingUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.SplashViewModel

/**
 *  开屏
 */
class FrontActivity : AdBaseActivity<SplashViewModel, ActivitySplashBinding>() {
    lateinit var splashAdContainer: FrameLayout
    override fun onBackPressed() {
    }

    override fun initView() {

        showProgressLoading()

        splashAdContainer = findViewById(R.id.splashAdContainer)

        // 复用热启动开屏能力，回调时结束当前页面
        adBridge.startHotLaunchSplash(
            this,
            mDataBinding.splashAdContainer
        ) {
            finish()
        }
    }

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

    private fun showProgressLoading() {
        launch {
            // The loop has no exit of its own and stops only when its coroutine is cancelled. Each
            // second it adds 5: 95 becomes 100, and on the next pass 100 is reset to 0 and becomes
            // 5. One cycle therefore takes twenty seconds.
            while (true) {
                var progress = mDataBinding.progressContainer.progressBar.progress
                if (progress >= 100){
                    progress = 0
                }
                progress += 5

                mDataBinding.progressContainer.progressBar.progress = progress
                withContext(Dispatchers.Main){
                    delay(1000)
                }
            }
        }
    }




    override fun getLayoutId() = R.layout.activity_splash

    override fun initVar() {
    }

    override fun initDataObserver() {
    }
}
