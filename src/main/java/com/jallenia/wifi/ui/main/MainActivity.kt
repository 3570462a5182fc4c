/*
 * Hosts a bottom tab bar over a ViewPager2 whose pages are a WiFi fragment, an optional
 * short-video fragment and a "mine" fragment, described by three index-aligned lists. On start it
 * either shows a new-user sign reward dialog, which opens the agreement dialog after it exits, or
 * shows the agreement dialog directly. Granting the agreement saves acceptance, starts an
 * interstitial and asks the WiFi fragment for permissions. Tab clicks, subscribed WiFi events and
 * new intents all change pages through selectTab. A pulsing red-packet button is visible only
 * while ads are enabled and the first tab is active.
 */
package com.jallenia.wifi.ui.main

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.csxc.sharewifi.R
import com.jallenia.ad.SQAdManager
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.jallenia.sign_utils.activity.RedPacketActivity
import unnamed.Analytics
import unnamed.AgreementDialog
import unnamed.AppConfig
import unnamed.ButtonStateHelper
import unnamed.MainBinding
import unnamed.MyFragment as MineFragment
import unnamed.SeeRewardVideoEvent
import unnamed.SignManager
import unnamed.SignRewardDialog
import unnamed.ShortVideoFragment
import unnamed.Subscribe
import unnamed.ThemeUtil
import unnamed.ToastUtil
import unnamed.UsageTracker
import unnamed.WifiFragment

class MainActivity : AdBaseActivity<BaseViewModel<*>, MainBinding>() {

    companion object

    /**
     * These three lists run in parallel: index i of each describes the same tab, so initTabs
     * inserts into all three at the same position.
     */
    private lateinit var tabFragments: MutableList<Fragment>
    private lateinit var tabIconResIds: MutableList<Int>
    private lateinit var tabTitles: MutableList<String>

    private lateinit var wifiFragment: WifiFragment

    private var agreementDialog: AgreementDialog? = null
    private var loadingDialog: Dialog? = null

    /**
     * Elapsed-realtime millis of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private var lastBackPressTime = 0L
    /**
     * Set once the new-user dialog has been shown, so later calls to showNewUserDialog return true
     * without showing a second dialog.
     */
    private var newUserDialogShown = false

    /**
     * Registered in initVar and onResume and unregistered in onDestroy, which ties the ad SDK's
     * config listener to this activity.
     */
    private val configCallback = GMSettingConfigCallback {
    }

    override fun initVar() {
        GMMediationAdSdk.registerConfigCallback(configCallback)
        UsageTracker.recordInstallTime()
    }

    override fun initView()  {
        Analytics.trackEvent(this, "launch_main")
        val pulse = mDataBinding.ivRed
        startPulseAnimation(pulse)
        // With ads off, the button ends up GONE even though its pulse animation was started just
        // above.
        updateRedPacketVisibility(SQAdManager.isShowAd())

        // Shows the new-user sign dialog if one is due, which opens the agreement when it exits;
        // otherwise the agreement dialog shows now if it is still to be given.
        if (!showNewUserDialog()) showAgreementIfNeeded()

        mDataBinding.ivRed.setOnClickListener {
            startActivity(Intent(this, RedPacketActivity::class.java))
        }


        // Must run before the loop below, because it fills the lists that size both the tab strip
        // and the adapter.
        initTabs()

        // Tabs are added in index order, so child i of tabLayout matches page i, which
        // updateTabSelection relies on.
        for (i in 0..tabFragments.size - 1) {
            mDataBinding.tabLayout.addView(createTabView(i))
        }

        if (tabFragments.isNotEmpty()) {
            // This keeps every tab fragment alive, e.g. three tabs give a limit of 3. ViewPager2
            // rejects 0 as a limit, so an empty list skips the assignment.
            mDataBinding.viewPager.offscreenPageLimit = tabFragments.size
        }

        // The adapter returns the prebuilt fragment instances instead of creating new ones for
        // each position.
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return tabFragments[position]
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }

        // With swiping off, the page changes only through setCurrentItem in selectTab.
        mDataBinding.viewPager.isUserInputEnabled = false

        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
    }

    private fun initTabs() {
        // FragmentStateAdapter tags the page with item id 0 as "f0", so after recreation the
        // restored WiFi fragment is reused rather than duplicated.
        wifiFragment = supportFragmentManager.findFragmentByTag("f0") as? WifiFragment
            ?: WifiFragment.newInstance()
        tabFragments = mutableListOf(
            wifiFragment,
            MineFragment.newInstance()
        )

        tabIconResIds = mutableListOf(
            R.drawable.tab_wifi_icon_selector,
            R.drawable.tab_mine_icon_selector
        )

        tabTitles = mutableListOf(
            "WiFi",
            "我的"
        )

        // Inserting at index 1 gives the order WiFi, video, mine, or WiFi, mine when the video tab
        // is hidden. Either way WiFi stays at index 0, which onTabClicked and
        // onCaptureNewWifiEvent depend on.
        if (!ThemeUtil.isVideoHidden()) {
            tabIconResIds.add(1, R.drawable.tab_video_icon_selector)
            tabTitles.add(1, "短视频")
            tabFragments.add(1, ShortVideoFragment.newInstance())
        }
    }

    private fun refreshWifiFragment() {
        wifiFragment.needInterstitial = true
        wifiFragment.checkInterstitialAd()
    }

    private fun showAgreementIfNeeded() {
        // Once the agreement is accepted, this method returns early on every later call.
        val isAccept = MMKVUtil.get("is_accept_agreement", false) as Boolean
        if (isAccept) return

        // An existing dialog is reused and re-shown only when hidden, so the delayed call and the
        // activity-result call never stack a second dialog.
        val existing = agreementDialog
        if (existing != null) {
            if (!existing.isShowing()) {
                existing.show(supportFragmentManager, "agreement")
            }
            return
        }

        agreementDialog = AgreementDialog(this).apply {
            setOnGranted {
                // Acceptance is saved first, so any later call returns early; then come init, the
                // interstitial and the permission request, and the dialog dismisses itself.
                MMKVUtil.save("is_accept_agreement", true)
                AppConfig.getInstance.initUmeng(Utils.getApp())
                startInterstitial()
                wifiFragment.requestPermissions()
                agreementDialog?.dismiss()
            }
            show(supportFragmentManager, "agreement")
        }
    }

    /**
     * Returns true when the dialog is, or already was, shown, and initView then skips the
     * immediate agreement dialog. It returns false if ads are off, the one-time sign flag is set,
     * there are no records, or the latest record is not status 1 or is already rewarded.
     */
    private fun showNewUserDialog(): Boolean {
        if (!SQAdManager.isShowAd()) return false

        val isFirstOneSign = MMKVUtil.get("isOneSign_KEY", false) as Boolean
        if (isFirstOneSign) return false

        val records = SignManager.signRecords()
        val latest = records?.let { SignManager.findLatest(it) } ?: return false
        val ready = latest.status == 1 && !latest.isRewarded
        if (!ready) return false

        if (newUserDialogShown) return true

        adBridge.prepareVideo(this)
        val newUserDialog = SignRewardDialog(this, R.layout.dialog_sign_new_user_layout).apply {
            // On exit it saves the one-time flag so the dialog never returns, posts the agreement
            // check 1100 ms later, and animates the reward from startView to the red-packet
            // button.
            setOnExitListener { startView, reward ->
                MMKVUtil.save("isOneSign_KEY", true)
                mHandler.postDelayed({
                    showAgreementIfNeeded()
                }, 1100)
                SignManager.flyRewardTo(startView, mDataBinding.ivRed, reward)
            }
        }
        newUserDialog.show(supportFragmentManager, "newUserAj")
        newUserDialogShown = true
        return true
    }

    /**
     * Visibility is written only when it differs from the current value.
     */
    private fun updateRedPacketVisibility(isShowAd: Boolean) {
        val visibility = mDataBinding.ivRed.visibility
        if (isShowAd) {
            startPulseAnimation(mDataBinding.ivRed)
            if (visibility != View.VISIBLE) {
                mDataBinding.ivRed.visibility = View.VISIBLE
            }
        } else {
            if (visibility != View.GONE) {
                mDataBinding.ivRed.visibility = View.GONE
            }
        }
    }

    /**
     * The red-packet button shows only on tab 0 with ads on; e.g. tapping tab 1 hides it.
     */
    private fun onTabClicked(index: Int, view: View) {
        selectTab(index)
        if (index == 0 && SQAdManager.isShowAd()) {
            mDataBinding.ivRed.visibility = View.VISIBLE
        } else {
            mDataBinding.ivRed.visibility = View.GONE
        }
    }

    private fun selectTab(index: Int) {
        // Selecting the page already shown does nothing, so re-taps and repeated events skip
        // re-marking the tabs.
        if (index == mDataBinding.viewPager.currentItem) return
        mDataBinding.viewPager.setCurrentItem(index, false)
        updateTabSelection(index)
    }

    private fun createTabView(index: Int): View {
        val view = layoutInflater.inflate(R.layout.main_layout_tab, null)

        // Zero width with weight 1 splits the strip equally, e.g. a third each for three tabs.
        val lp = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 1f
        }
        view.layoutParams = lp

        val icon = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_icon).apply {
            setImageResource(tabIconResIds[index])
        }
        val title = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).apply {
            text = tabTitles[index]
        }
        // Tab 0 starts selected, matching ViewPager2's initial page, and sets the red-packet
        // visibility for that page.
        if (index == 0) {
            icon.isSelected = true
            title.isSelected = true
            if (SQAdManager.isShowAd()) {
                mDataBinding.ivRed.visibility = View.VISIBLE
            } else {
                mDataBinding.ivRed.visibility = View.GONE
            }
        }

        view.setOnClickListener {
            onTabClicked(index, it)
        }

        return view
    }

    private fun startPulseAnimation(view: View) {
        // Both axes scale 1 → 1.2 → 1 over 1000 ms, repeating endlessly and played together.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
        }
        val animatorSet = AnimatorSet().apply {
            playTogether(scaleX, scaleY)
        }
        animatorSet.start()

    }

    private fun updateTabSelection(position: Int) {
        for (i in 0..tabFragments.size - 1) {
            val tabView = mDataBinding.tabLayout.getChildAt(i)
            val icon = tabView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_icon)
            val title = tabView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)

            val selected = i == position
            icon.isSelected = selected
            title.isSelected = selected
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
    }

    override fun regEvent() = true

    /**
     * Every message the base handler delivers first triggers an interstitial refresh on the WiFi
     * fragment.
     */
    override fun myHandleMessage(msg: Message): Boolean {
        refreshWifiFragment()
        return super.myHandleMessage(msg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from request code 241 runs the agreement check again.
            241 -> {
                showAgreementIfNeeded()
            }
        }
    }

    override fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        // A press more than 2000 ms after the recorded one shows the toast and records the new
        // time; a press within 2000 ms finishes. E.g. presses at 5000 and 6500 ms exit, while
        // presses at 5000 and 7200 ms show the toast again.
        if (now - lastBackPressTime > 2000) {
            ToastUtil.show("再按一次退出应用")
            lastBackPressTime = now
        } else {
            finish()
        }
    }

    @Subscribe
    fun onSeeRewardVideoEvent(event: SeeRewardVideoEvent) {
    }

    @Subscribe
    fun onCaptureNewWifiEvent(wifiObj: WifiObj){
        // Switches to the WiFi tab at index 0 before asking it to connect.
        selectTab(0)
        wifiFragment.connectWifi(wifiObj)
    }

    override fun onResume() {
        super.onResume()
        // Registers the callback again while the SDK config has not loaded.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent lets later getIntent calls see the new extras; the tab index defaults to 0.
        setIntent(intent)
        selectTab(intent.getIntExtra("business_data_tab", 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        agreementDialog?.dismiss()
        loadingDialog?.dismiss()
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        ButtonStateHelper.reset()
    }
}
