/*
 * Shows a coin withdrawal screen with the coin balance, four option views, a countdown that gates
 * the withdraw button, and feed, interstitial and reward ads. View model LiveData feeds observers
 * that render the balance and options. Tapping an option stores selectedIndex, which
 * onWithdrawClicked later reads. Every resume starts a fresh countdown, and pause or destroy
 * cancels it. When the countdown runs out or withdrawAvailable emits true, countdownText is hidden
 * and errorView, whose click starts withdrawal, is shown; a withdrawal then needs WeChat binding,
 * enough coins, the notice dialog and a reward ad before mViewModel.withdraw runs.
 */
package com.jallenia.wifi.ui.earn.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.WithDrawItem
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.view.CustomDialog
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import unnamed.ActivityWithdrawBinding
import unnamed.DateHelper
import unnamed.StatusBarStyler
import unnamed.ToastUtil
import unnamed.UsageTracker
import unnamed.WithDrawViewModel
import java.util.Timer
import java.util.TimerTask

class WithDrawActivity : AdBaseActivity<WithDrawViewModel, ActivityWithdrawBinding>() {

    /**
     * Position of the chosen option, shared by renderItems for highlighting and onWithdrawClicked
     * for picking the item to withdraw.
     */
    private var selectedIndex = 0
    /**
     * Seconds left before withdrawal opens; set by startCountdown and decremented once per tick by
     * CountdownTask on the UI thread.
     */
    var remainSeconds:Long = 0

    /**
     * The four option views in order; renderItems binds list entry i to itemViews[i].
     */
    val itemViews= arrayListOf<View>()

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initView() {
        StatusBarStyler.with(this).titleBar(com.jallenia.ad.R.id.title_bar).statusBarDarkFont(true).init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "金币提现"
        itemViews.add(mDataBinding.payOption1)
        itemViews.add(mDataBinding.payOption2)
        itemViews.add(mDataBinding.payOption3)
        itemViews.add(mDataBinding.payOption4)
        bindClickListeners()
        // callOnClick runs a listener only if one is attached, and renderItems is what attaches
        // the listeners to these views.
        mDataBinding.payOption1.callOnClick()
    }

    override fun loadData() {
        mViewModel.loadPointInfo()
        mViewModel.loadWithDrawItems()
        loadFeedAd(mDataBinding.feedAdContainer, "WithDrawActivity_loadData")
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
        timerTask.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        timerTask.cancel()
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The countdown restarts before the re-splash check, so it runs even when the interstitial
        // logic is skipped.
        startCountdown()
        if (ReSplashHelper.isReSplash()) {
            return
        }
        // 检查是否跨天，如果跨天则重置插屏广告显示状态
        val lastResumeDate = this.lastResumeDate
        val today = DateHelper.today()
        // When the stored resume date differs from today, the interstitial state is reset, so a
        // new day starts ad display over.
        if (lastResumeDate != today) {
            InterstitialAdUtil.reset()
        }

        showInterstitialAd()
        this.lastResumeDate = DateHelper.today()
    }

    override fun initDataObserver() {
        mViewModel.pointInfo.observe(this) { pointInfo ->
            onPointInfoChanged(this, pointInfo)
        }
        mViewModel.withDrawItems.observe(this) { items ->
            onItemsChanged(this, items)
        }
        mViewModel.withdrawAvailable.observe(this) { available ->
            onWithdrawAvailable(this, available)
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd() {
        // Until the first interstitial has been shown, it is shown unconditionally, and its
        // callback records that first show; after that, InterstitialAdUtil.isShowAd decides.
        if (!InterstitialAdUtil.getInitShow()) {
            startInterstitial(false, null,  {
                InterstitialAdUtil.initShowComplete()
            })
            return
        }
        if (!InterstitialAdUtil.isShowAd()) return
        startInterstitial()
    }

    /**
     * Builds a full-screen notice that only its two buttons can close; "allow" runs onConfirm
     * through a reward ad, while "not allow" just dismisses.
     */
    private fun showNoticeDialog(onConfirm: () -> Unit) {
        val dialog = CustomDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_withdraw_notice, null)
        val tvNotAllow = view.findViewById<TextView>(R.id.tv_not_allow)
        val tvAllow = view.findViewById<TextView>(R.id.tv_allow)
        tvAllow.setOnClickListener {
            showRewardAd(onConfirm)
            dialog.dismiss()
        }

        tvNotAllow.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        // The size is applied in the show listener, once the dialog window exists, so the content
        // fills the screen.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showRewardAd(action:()->Unit){
        loadRewardAd(null, { action.invoke() }, null, null)
    }

    private fun onItemsChanged(activity: WithDrawActivity, items: ArrayList<WithDrawItem>) {
        activity.renderItems(items)
    }

    private fun onPointInfoChanged(activity: WithDrawActivity, pointInfo: PointInfoBean) {
        activity.mDataBinding.refreshLayout.text = "${pointInfo.point}"
        activity.mDataBinding.moneyText.text = "约${pointInfo.money}元"

    }

    /**
     * Re-renders every option on each call; a click sets selectedIndex and calls this again with
     * the same list, so only the tapped view gets the selected state and theme text colour.
     */
    private fun renderItems(list: ArrayList<WithDrawItem>) {
            for (i in list.indices) {
                val item = list[i]
                val view = itemViews[i]

                view.visibility = View.VISIBLE

                // 查找子控件
                val clRoot = view.findViewById<LinearLayout>(R.id.cl_root)
                val tvMoney = view.findViewById<TextView>(R.id.tv_money)
                val tvGold = view.findViewById<TextView>(R.id.tv_gold)

                // 填数据
                tvMoney.text = "${item.money}元"
                tvGold.text = "${item.point}金币"

                // 选中/未选中状态
                if (selectedIndex == i) {
                    clRoot.isSelected = true
                    // The highlight colour comes from LayoutEnum keyed by the app's package name,
                    // so it differs per app build.
                    tvMoney.setTextColor(resources.getColor(LayoutEnum.getWithdrawMoneyTextColor(packageName)))
                    tvGold.setTextColor(resources.getColor(LayoutEnum.getWithdrawMoneyTextColor(packageName)))
                } else {
                    clRoot.isSelected = false
                    tvMoney.setTextColor(resources.getColor(com.jallenia.base.R.color.color_666666))
                    tvGold.setTextColor(resources.getColor(com.jallenia.base.R.color.color_999999))
                }

                // 点击事件
                view.setOnClickListener {
                    selectedIndex = i
                    renderItems(list) // 重新渲染
                }
            }
    }

    private fun bindClickListeners() {
        mDataBinding.errorToastLayout.setOnClickListener {
            onPaySelectClicked(this, it)
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackClicked(this, it)
        }
        mDataBinding.closeButton.setOnClickListener {
            onCloseClicked(this, it)
        }
        mDataBinding.errorView.setOnClickListener {
            onWithdrawClicked(this, it)
        }

        mDataBinding.countdownText.setOnClickListener {
            onCountdownTipClicked(it)
        }
    }

    private fun onCloseClicked(activity: WithDrawActivity, view: View) {
        activity.finish()
    }

    private fun onBackClicked(activity: WithDrawActivity, view: View) {
        activity.finish()
    }

    private fun onPaySelectClicked(activity: WithDrawActivity, view: View) {
        mDataBinding.toastButton.setBackgroundResource(R.drawable.icon_newpay_select)
    }

    /**
     * Checks run in order: WeChat binding, a non-empty item list, then the global PointInfoHelper
     * balance against the selected item's point cost.
     */
    private fun onWithdrawClicked(activity: WithDrawActivity, view: View) {
        if (!LoginManager.isBindWeChat()) {
            startActivity(Intent(activity, LoginWechatActivity::class.java))
            return
        }
        // A null list is not caught here, since null == 0 is false; currentItem is then null and
        // needPoint falls back to 0.
        if (mViewModel.withDrawItems.value?.size == 0){
            return
        }
        val currentItem = mViewModel.withDrawItems.value?.get(selectedIndex)
        val needPoint = currentItem?.point ?: 0
        if (PointInfoHelper.pointInfo.point< needPoint) {
            ToastUtil.show("金币不足")
            return
        }

        // Only the first option can lead to a withdrawal, and only when it costs 3000 or 10000
        // coins. Example: with a balance of 5000 and option 0 at 3000, the notice dialog opens.
        // With option 1 at 10000 and enough coins, the user is told to withdraw 0.3 yuan first.
        if (selectedIndex == 0){
            if (needPoint == 3000 || needPoint == 10000){
                showNoticeDialog(onConfirm = {
                    val withdrawAmount = mViewModel.withDrawItems.value?.get(selectedIndex)
                    withdrawAmount?.uniqueCode?.let {
                        mViewModel.withdraw(it)
                    }
                })
            }else {
                ToastUtil.show("金币不足")
            }
        }else{
            if (needPoint == 10000 ){
                ToastUtil.show("请优先提现0.3元")
            }else {
                ToastUtil.show("金币不足")
            }
        }
    }

    /**
     * Only true has an effect; it swaps the countdown for the withdraw button and stops the timer,
     * and false leaves the screen unchanged.
     */
    private fun onWithdrawAvailable(activity: WithDrawActivity, available: Boolean) {
        if (available){
            activity.mDataBinding.apply {
                countdownText.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }
            timerTask.cancel()
            timer.cancel()
        }
    }

    private fun onCountdownTipClicked(view: View) {
        ToastUtil.show("倒计时结束后可以领取")
    }

    private var timer = Timer()
    private var timerTask = CountdownTask()

    private fun startCountdown() {
        // A java.util.Timer or TimerTask cannot be scheduled again once cancelled, so a new pair
        // is made each time because onPause cancels the old one.
        timer = Timer()
        timerTask = CountdownTask()
        val userInfo = LoginManager.getUserInfo()
        // A null userInfo makes this comparison false, so the withdraw button shows at once.
        if (userInfo?.hasWithdraw == 0){
            val reached = UsageTracker.isThresholdReached()
            if (!reached) {
                // The remaining time is converted from milliseconds to whole seconds. For example,
                // 90500 ms becomes 90 s, and the first tick fires immediately and then every 1000
                // ms.
                remainSeconds = UsageTracker.getRemainingTime() / 1000
                timer.schedule(timerTask, 0, 1000)
            } else {
                mDataBinding.apply {
                    countdownText.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
            }
        }else{
            mDataBinding.apply {
                countdownText.visibility = View.GONE
                errorView.visibility = View.VISIBLE
            }
        }
    }

    inner class CountdownTask : TimerTask() {
        override fun run() {
            // Timer ticks run on a background thread, so the views are updated on the UI thread.
            runOnUiThread {
                if (remainSeconds > 0) {
                    // For example, 3725 s gives 1 h, 2 min and 5 s, and single digits are padded,
                    // giving "01:02:05". Hours wrap at 24.
                    val hours = ((remainSeconds / 60 / 60) % 24).toString()
                    val minutes = ((remainSeconds / 60) % 60).toString()
                    val seconds = (remainSeconds % 60).toString()
                    val sHour = if (hours.length == 1) "0$hours" else hours
                    val sMinute = if (minutes.length == 1) "0$minutes" else minutes
                    val sSecond = if (seconds.length == 1) "0$seconds" else seconds
                    val remainTime = "$sHour:$sMinute:$sSecond"
                    val withDraw = "$remainTime"+"后可提现"
                    mDataBinding.countdownText.text = withDraw
                    mDataBinding.countdownText.visibility = View.VISIBLE
                    mDataBinding.errorView.visibility = View.GONE
                } else {
                    mDataBinding.countdownText.visibility = View.GONE
                    mDataBinding.errorView.visibility = View.VISIBLE
                    this@CountdownTask.cancel()
                    timer.cancel()
                }
                remainSeconds--
            }
        }
    }

}
