/*
 * Runs a prize-wheel screen with eight tiles and a centre tile that acts as the spin button. The
 * view model supplies the spin state (luckBean) and each draw result (luckInfo), and this class
 * observes both. A tap on the button is checked against network, daily quota, cooldown and
 * remaining spins; when none are left, a reward ad stores one local free spin in MMKV. A draw
 * result drives a ValueAnimator that moves a highlight over the tiles, then an interstitial ad,
 * then the success dialog, which may update the fragment progress bar. While a cooldown runs, a
 * Timer counts the bean's timeSlot down and refetches when it reaches zero.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseFragment
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.LuckBean
import com.jallenia.base.manager.AdManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.NetworkUtil
import com.jallenia.base.util.clickDelay
import com.csxc.sharewifi.R
import java.util.Random
import java.util.Timer
import java.util.TimerTask

class LuckyFragment : BaseFragment<LuckViewModel, LuckyBinding>() {
    /**
     * Indexed by tile position 0..7. Odd positions (1, 3, 5, 7) hold phone-fragment counts and
     * even positions hold coin amounts; buildRandomLuckText uses the same split.
     */
    private val prizeValues = arrayOf(1000, 1, 2000, 2, 3000, 5, 4000, 10)
    private val luckNumKey = "luck_num"
    /**
     * Full laps before the wheel stops. With 8 tiles the animation ends at 3 * 8 + luckIndex, so
     * target 5 gives an end value of 29.
     */
    private val spinRounds = 3

    /**
     * Holds tiles rl_item0..rl_item7 in order, so a list index matches prizeValues and the
     * animator value mod 8.
     */
    private val luckViews = mutableListOf<View>()
    private lateinit var luckButton: View
    private lateinit var luckNum: TextView
    private lateinit var iconLeft: ImageView

    /**
     * Start value of the next spin animation; it is set to the landing tile when a spin ends.
     */
    private var startIndex = 0
    /**
     * Before a spin this holds the target index from the draw result; during the spin each frame
     * overwrites it with the highlighted tile.
     */
    private var luckIndex = 0
    private var spinAnimator: ValueAnimator? = null
    private var countdownTask: TimerTask? = null
    private var countdownTimer: Timer? = null
    private var luckText = ""
    /**
     * The progress bar is taken from luckBean only on the first bean; after that, draw results
     * update it.
     */
    private var firstLoad = true

    override fun getLayoutId() = R.layout.fragment_lucky

    override fun initView() {
        bindViews()
        setupButton()
    }

    override fun initDataObserver() {
        mViewModel.luckBean.observe(this, ::updateLuckView)
        mViewModel.luckInfo.observe(this, ::handleLuckResult)
    }

    override fun loadData() {
        fillScrollText()
        mViewModel.fetchLuck()
        refreshPrizeItems()
    }

    /**
     * 页面销毁时清理动画并关闭加载框。
     */
    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed before cancel() because cancel() would otherwise fire
        // onAnimationEnd, which shows an ad and uses requireActivity() after destruction.
        spinAnimator?.run {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        ButtonStateHelper.setNormalState(luckButton)
        spinAnimator = null
        cancelTimers()
        LoadingUtils.closeDialog()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as AdBaseActivity<*, *>).loadRefreshFeedAdLimit(
            mDataBinding.adView,
            "LuckyFragment_onResume"
        )
    }

    private fun bindViews() {
        val root = mDataBinding.viewLottery
        luckViews.run {
            clear()
            add(root.findViewById(R.id.rl_item0))
            add(root.findViewById(R.id.rl_item1))
            add(root.findViewById(R.id.rl_item2))
            add(root.findViewById(R.id.rl_item3))
            add(root.findViewById(R.id.rl_item4))
            add(root.findViewById(R.id.rl_item5))
            add(root.findViewById(R.id.rl_item6))
            add(root.findViewById(R.id.rl_item7))
        }
        // The centre tile rl_item8 is the spin button, and tv_des_item8 shows the remaining-spin
        // text.
        luckButton = root.findViewById(R.id.rl_item8)
        luckNum = root.findViewById(R.id.tv_des_item8)
        iconLeft = root.findViewById(R.id.iv_icon_left)
        ButtonStateHelper.setHighlightState(luckButton)
    }

    private fun setupButton() {
        // Checks run in this order: network, daily quota, cooldown, remaining spins. A null bean
        // counts as zero daily spins left.
        luckButton.clickDelay {
            if (!NetworkUtil.isConnected()) {
                ToastUtil.show("当前网络不佳~")
                return@clickDelay
            }
            val luckBean = mViewModel.luckBean.value
            val todayLeft = luckBean?.todayLeftNumber ?: 0
            if (todayLeft <= 0) {
                ToastUtil.show("今日次数用完")
                return@clickDelay
            }
            if ((luckBean?.timeSlot ?: 0) > 0) {
                ToastUtil.show("稍后再来吧~")
                return@clickDelay
            }
            // The local flag is 1 after a reward ad has been watched. It is reset to 0 after a
            // draw, or when the server reports spins remaining.
            val localLuck = MMKVUtil.get(luckNumKey, 0) as Int
            // When neither the server nor the local flag grants a spin, a reward ad runs; on
            // reward the flag is set and the refetched bean shows "剩余1次". Otherwise the button is
            // disabled until requestLuck's callback or the end of the animation.
            if ((luckBean?.remainNumber ?: 0) <= 0 && localLuck <= 0) {
                showRewardAd {
                    MMKVUtil.save(luckNumKey, 1)
                    mViewModel.fetchLuck()
                }
            } else {
                luckButton.isClickable = false
                mViewModel.requestLuck { luckButton.isClickable = true }
            }
        }
        // btnLuck only shows a toast.
        mDataBinding.btnLuck.setOnClickListener { ToastUtil.show("碎片不足") }
    }

    private fun updateLuckView(luckBean: LuckBean) {
        if (firstLoad) {
            updateProgress(luckBean.mobileFragment)
        }
        firstLoad = false
        // Daily exhaustion takes priority. Zero remaining then shows "out" with ads off, a
        // countdown while timeSlot > 0, or the local spin or "get spins" prompt. Any remaining
        // count clears the local flag.
        when {
            luckBean.todayLeftNumber <= 0 -> {
                luckNum.text = "今日次数用完"
                iconLeft.visibility = View.GONE
            }
            luckBean.remainNumber <= 0 -> {
                when {
                    !AdManager.isShowAd() -> {
                        luckNum.text = "次数用完"
                    }
                    luckBean.timeSlot > 0 -> {
                        iconLeft.visibility = View.GONE
                        startCountdown(luckNum)
                    }
                    else -> {
                        val localLuck = MMKVUtil.get(luckNumKey, 0) as Int
                        if (localLuck > 0) {
                            luckNum.text = "剩余1次"
                            iconLeft.visibility = View.GONE
                        } else {
                            luckNum.text = "获取次数"
                            iconLeft.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                MMKVUtil.save(luckNumKey, 0)
                luckNum.text = "剩余${luckBean.remainNumber}次"
                iconLeft.visibility = View.GONE
            }
        }
    }

    /**
     * luckIndex must be set before startSpinAnimation, which reads it to compute the end value.
     * Clearing the flag and refetching happen at once, not after the animation.
     */
    private fun handleLuckResult(result: GetLuckBean) {
        luckIndex = result.index
        startSpinAnimation {
            DialogHelper.showLuckySuccessDialog(requireActivity(), result) {
                if (result.mobileFragment > 0) {
                    updateProgress(result.mobileFragment)
                }
            }
        }
        MMKVUtil.save(luckNumKey, 0)
        mViewModel.fetchLuck()
    }

    private fun updateProgress(progress: Int?) {
        // The bar's max is fixed at 100, and the current value is shown in colour through
        // Html.fromHtml.
        mDataBinding.progressBar.max = 100
        mDataBinding.progressBar.progress = progress ?: 0
        val progressText = "<font color='#FF5656'>$progress</font>/100"
        mDataBinding.tvProgress.text = Html.fromHtml(progressText)
        ProgressTracker.report(progress ?: 0)
    }

    private fun startSpinAnimation(onFinish: () -> Unit) {
        // Animates from startIndex to spinRounds * 8 + luckIndex over 2000 ms. For start 2 and
        // target 5 it runs 2..29 and stops on 29 % 8 = 5.
        spinAnimator = ValueAnimator.ofInt(startIndex, spinRounds * 8 + luckIndex).setDuration(2000).apply {
            addUpdateListener(::onSpinUpdate)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // startIndex is at most 7 and the end value is at least 24, so every spin
                    // moves forward.
                    startIndex = luckIndex
                    showInterstitialAd(onFinish)
                    luckButton.isClickable = true
                }
            })
        }
        spinAnimator?.start()
    }

    /**
     * 转盘动画帧更新，高亮当前位置。
     */
    private fun onSpinUpdate(animator: ValueAnimator) {
        // Each frame hides the tile at the current luckIndex and shows the tile at value mod 8.
        val currentValue = animator.animatedValue as Int
        luckViews[luckIndex].findViewById<ImageView>(R.id.iv_luck).visibility = View.GONE
        luckIndex = currentValue % 8
        luckViews[luckIndex].findViewById<ImageView>(R.id.iv_luck).visibility = View.VISIBLE
    }
    private fun startCountdown(textView: TextView) {
        if (!AdManager.isShowAd()) {
            luckNum.text = "次数用完"
            return
        }
        val luckBean = mViewModel.luckBean.value
        // Both fields must be null, so only one countdown runs at a time; cancelTimers clears them
        // to allow the next one.
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = Timer()
            // The task keeps decrementing the bean captured above, not any bean that arrives
            // later.
            val task = object : TimerTask() {
                @SuppressLint("SetTextI18n")
                override fun run() {
                    // run() executes on the Timer thread and stops early once the fragment is
                    // detached.
                    if (context == null) return
                    val timeSlot = luckBean?.timeSlot ?: 0
                    // Formats the value before it is decremented as zero-padded mm:ss, so 125
                    // becomes "02:05".
                    var minutes = (timeSlot.div(60)).toString()
                    var seconds = (timeSlot % 60).toString()
                    if (minutes.length == 1) minutes = "0$minutes"
                    if (seconds.length == 1) seconds = "0$seconds"
                    activity?.runOnUiThread {
                        val current = luckBean ?: return@runOnUiThread
                        when {
                            timeSlot > 0 -> {
                                current.timeSlot -= 1
                                textView.text = "$minutes:$seconds"
                            }
                            else -> {
                                // At zero the ad icon comes back, the state is refetched (or a
                                // network toast is shown), and the timer is stopped.
                                iconLeft.visibility = View.VISIBLE
                                if (!NetworkUtil.isConnected()) {
                                    ToastUtil.show("当前网络不佳~")
                                } else {
                                    mViewModel.fetchLuck()
                                }
                                cancelTimers()
                            }
                        }
                    }
                }
            }
            countdownTask = task
            // The first tick runs immediately, then one every 1000 ms.
            countdownTimer?.schedule(task, 0, 1000)
        }
    }

    private fun buildRandomLuckText(): String {
        // Draws 0..7. Odd values give the phone-exchange message; even values give a coin message
        // using prizeValues, so 0 gives 1000 coins.
        val nextInt = Random().nextInt(8)
        return if (arrayOf(1, 3, 5, 7).contains(nextInt)) {
            "恭喜用户${ActionDispatcher.randomUserName()}集齐手机碎片成功兑换华为P40一台"
        } else {
            "恭喜${ActionDispatcher.randomUserName()}获得${prizeValues[nextInt]}金币"
        }
    }

    private fun showInterstitialAd(onFinish: () -> Unit) {
        // The loading dialog covers the interstitial load. Both callbacks close it, and completion
        // runs onFinish on the UI thread.
        LoadingUtils.showLoadingDialog(requireContext())
        (requireActivity() as AdBaseActivity<*, *>).startInterstitial(
            closeLoading = { LoadingUtils.closeDialog() }
        ) {
            LoadingUtils.closeDialog()
            requireActivity().runOnUiThread { onFinish() }
        }
    }

    private fun showRewardAd(onAdFinished: () -> Unit) {
        (requireActivity() as AdBaseActivity<*, *>).loadRewardAd(onReward = {
            onAdFinished()
        })
    }

    /**
     * 回收定时任务。
     */
    private fun cancelTimers() {
        // Cancels and nulls both the task and the timer, which lets startCountdown create a fresh
        // pair.
        countdownTask?.cancel()
        countdownTask = null
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun fillScrollText() {
        luckText = buildString {
            // Builds 21 messages (i = 0..20) joined by seven spaces, with no trailing separator.
            for (i in 0..20) {
                append(buildRandomLuckText())
                if (i != 20) append("       ")
            }
        }
        mDataBinding.tvLuckText.text = luckText
    }

    private fun refreshPrizeItems() {
        luckViews.forEachIndexed { index, view ->
            val desc = view.findViewById<TextView>(R.id.tv_des_item0)
            val icon = view.findViewById<ImageView>(R.id.iv_icon_item0)
            val highlight = view.findViewById<ImageView>(R.id.iv_luck)
            // Odd tiles show fragment counts from prizeValues; even tiles show coins from
            // RandomUtils.randomLong. Only the tile at luckIndex is highlighted.
            if (arrayOf(1, 3, 5, 7).contains(index)) {
                desc.text = "手机碎片X${prizeValues[index]}"
                icon.setImageResource(R.drawable.icon_luck_huawei)
            } else {
                desc.text = "金币${RandomUtils.randomLong(prizeValues[index])}"
                icon.setImageResource(R.drawable.icon_luck_gold)
            }
            highlight.visibility = if (index == luckIndex) View.VISIBLE else View.GONE
        }
    }

}
