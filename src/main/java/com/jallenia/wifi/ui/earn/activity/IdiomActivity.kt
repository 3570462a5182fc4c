/*
 * Runs an idiom crossword round. The view model supplies an IdiomGuessDetail, and showGuessBoard
 * lays the two idioms on a 4x6 grid that share one blank cell, then binds the four option buttons.
 * A tap submits the chosen character once the answer-screen feed ad has loaded or failed. The
 * result comes back through submitAnswerResult and is shown in a dialog that borrows that
 * preloaded ad container. isAnswering blocks a second submission until the result, a failure, the
 * daily-limit check or the prompt dialog clears it. Extra-reward tiers are cumulative
 * correct-answer thresholds from IdiomRewardConfig, drawn both in the header and in a tier dialog,
 * and every claim or doubling is gated by a rewarded video.
 */
package com.jallenia.wifi.ui.earn.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieDrawable
import com.bytedance.msdk.api.format.TTNativeAdView
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.ad.util.InterstitialAdUtil
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.IdiomExtraRewardBean
import com.jallenia.base.data.bean.IdiomGuessDetail
import com.jallenia.base.data.bean.IdiomItemBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SubmitAnswer
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ScreenUtil
import com.jallenia.base.util.SizeUtil
import com.jallenia.base.util.Utils
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.base.view.CustomDialog
import com.csxc.sharewifi.R
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import unnamed.Analytics
import unnamed.DateHelper
import unnamed.DialogHelper
import unnamed.GridSpacingDecoration
import unnamed.IdiomAdapter
import unnamed.IdiomAnswerCount
import unnamed.IdiomRewardConfig
import unnamed.IdiomViewModel
import unnamed.ActivityIdiomBinding
import unnamed.ImmersionBar
import unnamed.RandomUtils
import unnamed.ToastUtil

/**
 * Connects the IdiomViewModel LiveData streams to the board and its dialogs; mViewModel and
 * mDataBinding are provided by AdBaseActivity.
 */
class IdiomActivity : AdBaseActivity<IdiomViewModel, ActivityIdiomBinding>() {
    /**
     * Latest round from the view model; showAnswerDialog reads it again to print both idioms, so
     * it is the round on screen when the result arrives.
     */
    private var guessDetail: IdiomGuessDetail? = null
    /**
     * Set by an option tap before anything is sent; cleared by a result, a submit failure, the
     * daily-limit check or either prompt-dialog button.
     */
    private var isAnswering = false
    /**
     * The blank crossing cell of the current board; it receives the chosen option before
     * submission and is hidden again if submission fails.
     */
    private var currentItem: IdiomItemBean? = null
    private var adapter: IdiomAdapter? = null
    /**
     * The four option buttons, where index i shows and submits guessDetail.option[i]; they are
     * filled in initView in a fixed order that the 0..3 loops rely on.
     */
    private val optionViews = arrayListOf<TextView>()
    /**
     * Becomes true when the unlock video in showPromptDialog completes and grants one answer, and
     * the next answer consumes it. Only a change to true rewrites toastButton with
     * IdiomRewardConfig.totalCount().
     */
    private var isSeeVideo by Delegates.observable(false){ property, oldValue, newValue ->
        if (newValue){
            mDataBinding.toastButton.text = IdiomRewardConfig.totalCount().toString()
        }
    }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holder for the answer-screen feed ad. initView attaches it to the window decor view,
     * preloadAnswerAd refills it, and showAnswerDialog moves it into the answer dialog.
     */
    private lateinit var feedAdContainer: ViewGroup

    override fun initDataObserver() {

        // The extra-reward button is disabled when tapped, and both this failure and a successful
        // reply re-enable it, so only one request is in flight at a time.
        mViewModel.extraRewardFailed.observe(this) {
            mDataBinding.ivExtraReward.isClickable = true
        }

        // Each new round rebuilds the board and refreshes the tier progress shown in the header.
        mViewModel.idiomGuessDetail.observe(this) {
            guessDetail = it
            showGuessBoard()
        }

        // The reply ends the current attempt before the result dialog opens.
        mViewModel.submitAnswerResult.observe(this) {
            isAnswering = false
            showAnswerDialog(it)
        }

        mViewModel.idiomExtraReward.observe(this) {
            mDataBinding.ivExtraReward.isClickable = true
            showExtraRewardDialog(it)
        }

        // On a failed submit the chosen character is hidden again, so the same board can be
        // answered once more.
        mViewModel.submitFailed.observe(this) {
            isAnswering = false
            currentItem?.isShowWorld = false
            adapter?.notifyDataSetChanged()
            ToastUtil.show("网络连接失败，请检查网络")
        }

        // Results of requestDoubleReward reopen the gold dialog, which again offers doubling.
        mViewModel.doublePointResult.observe(this){
            showDoubleRewardDialog(it)
        }
    }

    override fun initView() {
        //进入成语闯关
        Analytics.onEvent(this,"enter_idiom")

        // The status bar is padded through the shared title bar, and the default title text is
        // hidden.
        ImmersionBar.with(this)
            .statusBarView(findViewById(com.jallenia.ad.R.id.title_bar))
            .fitsSystemWindows(true)
            .init()
        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).visibility = View.GONE
        //弹窗广告
        feedAdContainer = FrameLayout(this)
        // The holder is 323dp wide and wraps the ad's height. It stays in the window until
        // preloadAnswerAd detaches it.
        val layoutParams = FrameLayout.LayoutParams(
            SizeUtil.dp2px(323f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        (window.decorView as ViewGroup).addView(feedAdContainer, layoutParams)

        initClickListeners()
        // The order matters: index 0..3 here maps to option[0..3] in showGuessBoard.
        optionViews.add(mDataBinding.loadingView)
        optionViews.add(mDataBinding.adapter)
        optionViews.add(mDataBinding.params)
        optionViews.add(mDataBinding.toastBackground)

        // The extra-reward icon plays its Lottie animation in an endless loop.
        with(mDataBinding.ivExtraReward) {
            setAnimation("json/idiom_extra_reward.json")  // 加载动画文件
            repeatCount = LottieDrawable.INFINITE // 设置动画重复播放
            playAnimation()  // 开始播放动画
        }

    }

    /**
     * The round is requested first; the bottom feed ad loads into its own container, independent
     * of the answer-screen holder.
     */
    override fun loadData() {
        mViewModel.loadIdiomGuessDetail()
        loadFeedAd(mDataBinding.feedContainer, "IdiomActivity_loadData")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any messages still queued on handler so none run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Returning from a re-shown splash skips the interstitial logic and leaves lastResumeDate
        // unchanged.
        if (ReSplashHelper.isReSplash()){
            return
        }
        // On the first resume of a new day the interstitial counters are reset before deciding on
        // a show. The date is stored afterwards, so the reset happens once per day.
        if(lastResumeDate != DateHelper.today()){
            InterstitialAdUtil.reset()
        }
        showInterstitialIfNeeded()
        lastResumeDate = DateHelper.today()
    }


    /**
     * Shown when no free answer is left. Both buttons clear isAnswering, because the option tap
     * set it before calling here. The dialog cannot be cancelled, so one of the two buttons has to
     * end it.
     */
    private fun showPromptDialog() {
        CustomDialog(this).apply {
            val view = LayoutInflater.from(this@IdiomActivity)
                .inflate(R.layout.dialog_idiom_prompt, null)
            val tvCancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
            val rlVideo = view.findViewById<RelativeLayout>(R.id.rl_video)
            tvCancel.setOnClickListener {
                isAnswering = false
                dismiss()
            }
            // isAnswering is cleared before the video, so the user taps an option again
            // afterwards. A completed video sets isSeeVideo, which lets that next tap through.
            rlVideo.setOnClickListener {
                isAnswering = false
                loadRewardAd(onAd = {
                    //开通特权
                    isSeeVideo = true
                    dismiss()
                })
            }
            setContentView(view)
            // The layout size is set once the dialog is showing, so it fills the whole window.
            setOnShowListener {
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    private fun initClickListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // The button is disabled before the request so repeated taps cannot stack requests; the
        // observers in initDataObserver turn it back on.
        mDataBinding.ivExtraReward.clickDelay {
            mDataBinding.ivExtraReward.isClickable = false
            mViewModel.requestExtraReward()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showExtraRewardDialog(bean: IdiomExtraRewardBean) {
        CustomDialog(this).apply {
            val view = LayoutInflater.from(this@IdiomActivity)
                .inflate(R.layout.dialog_idiom_extra_reward, null)

            val tvTitle = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
            val ivClose = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
            val rlBtn = view.findViewById<RelativeLayout>(R.id.rl_btn)
            val llContent = view.findViewById<LinearLayout>(R.id.ll_content)
            val answerCount = IdiomAnswerCount.count()
            tvTitle.text = "当前累计答对：${answerCount}题"
            ivClose.setOnClickListener {
                dismiss()
            }
            rlBtn.setOnClickListener {
                dismiss()
            }

            var successGuessNum = 0
            for (i in 0..bean.idiomExtraRewardStatus.length - 1) {
                // The threshold is cumulative. A tier missing from IdiomRewardConfig.params counts
                // as 10, and its shown reward falls back to rewardPoint 2000.
                successGuessNum += IdiomRewardConfig.params?.get(i)?.successGuessNum ?: 10
                val layout =
                    LayoutInflater.from(this@IdiomActivity).inflate(R.layout.view_idiom_extra_reward, null)
                val tvtTitle1 = layout.findViewById<TextView>(R.id.tv_title1)
                val tvGold1 = layout.findViewById<TextView>(R.id.tv_gold_1)
                val tvButton1 = layout.findViewById<TextView>(R.id.tv_button1)
                val pbMotionProcess1 = layout.findViewById<ProgressBar>(R.id.pb_motion_process1)
                tvGold1.text = "+" + RandomUtils.randomNumber(IdiomRewardConfig.params?.get(i)?.rewardPoint?:2000) + "金币"
                if (bean.idiomExtraRewardStatus[i].toString() == "1") {
                    tvtTitle1.text = "已完成"
                    tvButton1.text = "已领取"
                    tvButton1.setBackgroundResource(R.drawable.shape_idiom_extra_reward_btn_gary)
                    // Claimed and claimable tiers both fill the bar completely at 10 of 10.
                    pbMotionProcess1.max = 10
                    pbMotionProcess1.progress = 10
                } else {
                    val count = IdiomAnswerCount.count()
                    if (count >= successGuessNum) {
                        tvtTitle1.text = "已完成"
                        tvButton1.text = "领取"
                        tvButton1.setBackgroundResource(R.drawable.shape_idiom_extra_reward_btn_receive)
                        val index = i
                        // Claiming plays a rewarded video, then calls submitGuess with the 1-based
                        // tier number. On success the row switches to claimed in place, and the
                        // global point and money totals are updated before the gold dialog opens.
                        tvButton1.setOnClickListener {
                            loadRewardAd(
                                onAd = {
                                    mViewModel.submitGuess(index + 1,
                                        onSuccess = {
                                            it?.let { data ->
                                                tvButton1.isClickable = false
                                                tvtTitle1.text = "已完成"
                                                tvButton1.text = "已领取"
                                                tvButton1.setBackgroundResource(R.drawable.shape_idiom_extra_reward_btn_gary)
                                                PointInfoHelper.pointInfo.point = data.point
                                                PointInfoHelper.pointInfo.money = data.money
                                                // Doubling from the gold dialog needs another video,
                                                // after which the dialog closes and
                                                // requestDoubleReward's answer comes back through
                                                // doublePointResult.
                                                DialogHelper.showReceiveGoldDialog(this@IdiomActivity, data, onDoubleClick = { dialog ->
                                                    loadRewardAd(onAd = {
                                                        dialog.dismiss()
                                                        mViewModel.requestDoubleReward(data.doublePointSecret, data.desType)
                                                    })
                                                } )
                                            }
                                        },
                                        onFail = {})
                                },
                            )
                        }
                        pbMotionProcess1.max = 10
                        pbMotionProcess1.progress = 10
                    } else {
                        // The distance to this tier's cumulative threshold, so it can exceed the
                        // tier's own size when earlier tiers are also unfinished.
                        val remainCount = successGuessNum - count
                        tvtTitle1.text = "再答对${remainCount}题"
                        tvButton1.text = "未完成"
                        tvButton1.setBackgroundResource(R.drawable.shape_idiom_extra_reward_btn_gary)
                        pbMotionProcess1.max = IdiomRewardConfig.params?.get(i)?.successGuessNum?:10
                        // Progress within the tier is its own size minus what is still missing,
                        // floored at 0. With size 20 and 15 remaining it shows 5; with 25
                        // remaining it shows 0.
                        pbMotionProcess1.progress = ((IdiomRewardConfig.params?.get(i)?.successGuessNum ?: 10) - remainCount).coerceAtLeast(0)
                    }
                }
                // Rows are appended in status order, so the top row is tier 1.
                llContent.addView(layout)
            }

            setContentView(view)
            setOnShowListener {
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            }
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }


    /**
     * Adapts to the base class overload: onAd runs when the video grants its reward, and onFail
     * runs on the base class's onClose callback.
     */
    fun loadRewardAd(onAd: () -> Unit, onFail: () -> Unit = {}) {
        loadRewardAd(
            onAd = {
                onAd.invoke()
            },
            onClose = {
                onFail.invoke()
            }
        )
    }

    /**
     * Refreshes the header tiers, then rebuilds all 24 cells from guessDetail and rebinds the
     * options. If guessDetail is null, only the header and adapter setup run.
     */
    private fun showGuessBoard() {
        refreshExtraRewardProgress()
        // The adapter, grid and spacing are created once; later rounds only replace the list, so
        // the decoration is not added twice.
        if (adapter == null) {
            adapter = IdiomAdapter(R.layout.item_idiom, null)
            mDataBinding.recyclerView.layoutManager = GridLayoutManager(this, 6)
            mDataBinding.recyclerView.addItemDecoration(GridSpacingDecoration(SizeUtil.dp2px(4f)))
            mDataBinding.recyclerView.adapter = adapter
        }
        val list = arrayListOf<IdiomItemBean>()
        guessDetail?.let {
            // Column idiomOneAnswerPosition + 1 holds idiomTwo from top to bottom, row
            // idiomTwoAnswerPosition holds idiomOne in columns 1 to 4, and their crossing is the
            // blank cell. With positions 2 and 1, column 3 shows idiomTwo at rows 0, 2 and 3, row
            // 1 shows idiomOne at columns 1, 2 and 4, and cell (1,3) stays blank.
            val row = 4
            val column = 6
            for (i in 0 until row) {
                for (j in 0 until column) {
                    val bean = IdiomItemBean()
                    //将答案展示到棋盘上
                    if (j - 1 == it.idiomOneAnswerPosition) {
                        if (i == it.idiomTwoAnswerPosition) {
                            bean.isShowWorld = false
                            bean.isAnswer = false
                            currentItem = bean
                        } else {
                            bean.isShowWorld = true
                            bean.world = it.idiomTwo[i].toString()
                        }
                    } else if (i == it.idiomTwoAnswerPosition && j % 5 != 0) {
                        bean.isShowWorld = true
                        bean.world = it.idiomOne[j - 1].toString()
                    } else {
                        bean.isShowWorld = false
                    }
                    list.add(bean)
                }
            }
            adapter?.setNewInstance(list)
            // Expects option to hold at least four entries, one per button.
            for (i in 0..3) {
                optionViews[i]?.text = it.option[i]
            }

            for (i in 0..3) {
                // Checks run in this order: an answer already in flight, the daily limit, then a
                // free answer or a video unlock, and otherwise the prompt dialog.
                optionViews[i]?.clickDelay { view ->
                    if (isAnswering) {
                        ToastUtil.show("已经答过题了")
                        return@clickDelay
                    }
                    isAnswering = true
                    //判断是否上限
                    if (mViewModel.isDailyLimit()){
                        isAnswering = false
                        ToastUtil.show("今日题目已达上限，请0点后继续答题")
                        return@clickDelay
                    }
                    //可以免费答题
                    if (mViewModel.canAnswerFree() || isSeeVideo) {
                        isSeeVideo = false
                        currentItem?.let { itemBean ->
                            itemBean.world = it.option[i]
                            itemBean.isAnswer = true
                            itemBean.isShowWorld = true
                        }
                        adapter?.notifyDataSetChanged()
                        Analytics.onEvent(Utils.getApp(), "play_idiom",AppInfo.channel)
                        LoadingUtils.showLoadingDialog(this)
                        // Submission waits for the answer-screen ad. Whether it renders, fails to
                        // load or fails to render, the loading dialog closes and the option is
                        // submitted, so an ad problem never blocks the answer.
                        preloadAnswerAd(object : FeedAdListener {
                            override fun onAdLoadedFail() {
                                LoadingUtils.closeDialog()
                                //加载失败，放行
                                mViewModel.submitOption(it.option[i])
                            }
                            override fun onRenderSuccess(adView: View) {
                                LoadingUtils.closeDialog()
                                mViewModel.submitOption(it.option[i])
                            }

                            override fun onRenderFail(view: View?) {
                                LoadingUtils.closeDialog()
                                //加载失败，放行
                                mViewModel.submitOption(it.option[i])
                            }
                        })
                    } else {
                        showPromptDialog()
                    }
                }
            }
        }
    }

    /**
     * Pushes the new totals to PointInfoHelper first, then builds the result dialog with the
     * success or error styling, the borrowed ad, the idiom details and the delayed buttons.
     */
    private fun showAnswerDialog(answer: SubmitAnswer) {
        answer.pointInfo?.let {
            PointInfoHelper.pointInfo.point = it.point
            PointInfoHelper.pointInfo.money = it.money
        }


        CustomDialog(
            this@IdiomActivity,
        ).apply {
            val view = LayoutInflater.from(this@IdiomActivity).inflate(
                LayoutEnum.getShowIdiomAnswerDialog(packageName),
                null
            )
            val rlRoot = view.findViewById<RelativeLayout>(com.jallenia.base.R.id.rl_root)
            val ivClose = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
            val tvReceiveGold = view.findViewById<TextView>(com.jallenia.base.R.id.tv_get_gold)
            val llReceiveGold = view.findViewById<LinearLayout>(com.jallenia.base.R.id.ll_get_gold)
            val tvText1 = view.findViewById<TextView>(com.jallenia.base.R.id.tv_text1)
            val tvText2 = view.findViewById<TextView>(com.jallenia.base.R.id.tv_text2)
            val llText1 = view.findViewById<LinearLayout>(com.jallenia.base.R.id.ll_text1)
            val llText2 = view.findViewById<LinearLayout>(com.jallenia.base.R.id.ll_text2)
            val tvDes = view.findViewById<TextView>(com.jallenia.base.R.id.tv_des)
            val tvSeaDetaile = view.findViewById<TextView>(com.jallenia.base.R.id.tv_sea_detaile)
            val rlDoubleBtn = view.findViewById<RelativeLayout>(com.jallenia.base.R.id.rl_double_btn)
            val ivPopDouble = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_pop_double)
            val ivDoubleBtnFont = view.findViewById<ImageView>(com.jallenia.base.R.id.iv_double_btn_font)
            val tvNext = view.findViewById<TextView>(com.jallenia.base.R.id.tv_nxt)
            val tvSource = view.findViewById<TextView>(com.jallenia.base.R.id.tv_source)
            //广告
            val adView = view.findViewById<TTNativeAdView>(com.jallenia.base.R.id.ad_view)
            // Only a holder that received an ad view is moved into the dialog. It is detached
            // first, because a view can have only one parent.
            if (feedAdContainer.childCount > 0) {
                ViewUtil.removeFromParent(feedAdContainer)
                adView.addView(feedAdContainer)
                ViewUtil.show(adView)
            }

            //回答成功
            if (answer.success == 1) {
                Analytics.onEvent(this@IdiomActivity,"idiom_receive")
                rlRoot.setBackgroundResource(
                    LayoutEnum.getDialogIdiomAnswerSuccessBg(
                        packageName
                    )
                )
                //金币
                tvReceiveGold.visibility = View.VISIBLE
                tvReceiveGold.text = "+" + answer.pointInfo.receivePoint + "金币"
                if (answer.pointInfo.accessDoublePoint == 1) {
                    ivDoubleBtnFont.setImageResource(com.jallenia.base.R.drawable.img_idiom_answer_double)
                } else {
                    ivDoubleBtnFont.setImageResource(R.drawable.img_idiom_answer_next)
                    tvNext.visibility = View.GONE
                    ivPopDouble.visibility = View.GONE
                }

                // While accessDoublePoint is 1 the button doubles through a video. After a
                // successful double it is set to 0, so the same button then just closes the
                // dialog.
                rlDoubleBtn.setOnClickListener {
                    if (answer.pointInfo.accessDoublePoint == 1) {
                        loadRewardAd(onAd = {
                            mViewModel.requestDoublePoint(answer.pointInfo.doublePointSecret) {
                                Analytics.onEvent(this@IdiomActivity,"idiom_extra_receive")
                                it?.let { data ->
                                    answer.pointInfo.accessDoublePoint = 0
                                    answer.pointInfo.point = data.point
                                    answer.pointInfo.money = data.money
                                    ivDoubleBtnFont.setImageResource(R.drawable.img_idiom_answer_next)
                                    tvNext.visibility = View.GONE
                                    ivPopDouble.visibility = View.GONE
                                    PointInfoHelper.pointInfo.money = data.money
                                    PointInfoHelper.pointInfo.point = data.point
                                    DialogHelper.showReceiveGoldDialog(this@IdiomActivity,data, onDoubleClick = { dialog ->
                                        loadRewardAd(onAd = {
                                            dialog.dismiss()
                                            mViewModel.requestDoubleReward(data.doublePointSecret, data.desType)
                                        })
                                    })
                                }
                            }
                        })

                    } else {
                        dismiss()
                    }
                }

                tvNext.setOnClickListener {
                    dismiss()
                }
            } else {
                // On a wrong answer the main button is hidden until the delay below and then only
                // closes the dialog.
                rlDoubleBtn.visibility = View.GONE
                rlRoot.setBackgroundResource(
                    LayoutEnum.getDialogIdiomAnswerErrorBg(
                        packageName
                    )
                )
                ivDoubleBtnFont.setImageResource(R.drawable.img_idiom_answer_next)
                tvNext.visibility = View.GONE
                ivPopDouble.visibility = View.GONE
                llReceiveGold.visibility = View.INVISIBLE
                rlDoubleBtn.setOnClickListener {
                    dismiss()
                }
            }

            // After 1.6 seconds the close icon appears, together with "next" when a correct answer
            // offers doubling, or the main button hidden above for a wrong answer.
            tvSeaDetaile.postDelayed({
                //延迟显示按钮和关闭图标
                if (answer.success == 1) {
                    if (answer.pointInfo.accessDoublePoint == 1) {
                        tvNext.visibility = View.VISIBLE
                    }
                } else {
                    rlDoubleBtn.visibility = View.VISIBLE
                }
                ivClose.visibility = View.VISIBLE
            }, 1600)

            //显示详情
            tvSeaDetaile.setOnClickListener {
                tvSeaDetaile.visibility = View.GONE
                tvSource.visibility = View.VISIBLE
            }

            ivClose.setOnClickListener {
                dismiss()
            }

            // Both idiom texts come from guessDetail, not from the answer.
            tvText1.text = guessDetail?.idiomOne
            tvText2.text = guessDetail?.idiomTwo

            tvDes.text =
                Html.fromHtml("<b><font>释义：</font></b>" + answer.idiomOneDesc)

            tvSource.text =
                Html.fromHtml("<b><font>出处：</font></b>" + answer.idiomOneSource)



            // The first idiom's tab starts selected, matching the text set above.
            llText1.setBackgroundResource(com.jallenia.base.R.drawable.bg_idiom_answer_btn_select)
            llText2.setBackgroundResource(com.jallenia.base.R.drawable.bg_idiom_answer_btn_unselect)

            // The tabs only swap selection styling and switch meaning and source between idiomOne
            // and idiomTwo.
            llText1.setOnClickListener { //出处、释义
                llText1.setBackgroundResource(com.jallenia.base.R.drawable.bg_idiom_answer_btn_select)
                llText2.setBackgroundResource(com.jallenia.base.R.drawable.bg_idiom_answer_btn_unselect)
                tvDes.text =
                    Html.fromHtml("<b><font>释义：</font></b>" + answer.idiomOneDesc)

                tvSource.text =
                    Html.fromHtml("<b><font>出处：</font></b>" + answer.idiomOneSource)
            }

            llText2.setOnClickListener {
                llText1.setBackgroundResource(com.jallenia.base.R.drawable.bg_idiom_answer_btn_unselect)
                llText2.setBackgroundResource(com.jallenia.base.R.drawable.bg_idiom_answer_btn_select)
                tvDes.text =
                    Html.fromHtml("<b><font>释义：</font></b>" + answer.idiomTwoDesc)
                tvSource.text =
                    Html.fromHtml("<b><font>出处：</font></b>" + answer.idiomTwoSource)
            }


            setContentView(view)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The height is 80% of the screen, so a 2400-pixel screen gives 1920.
            setOnShowListener {
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (ScreenUtil.getScreenHeight() * 0.8).roundToInt()
                )
            }
            show()
        }
    }


    /**
     * Detaches the holder from any earlier dialog and clears the old ad before preloading into it,
     * so showAnswerDialog finds only the new ad.
     */
    private fun preloadAnswerAd(listener: FeedAdListener) {
        ViewUtil.removeFromParent(feedAdContainer)
        feedAdContainer.removeAllViews()
        loadFeedAd(feedAdContainer, "IdiomActivity_preloadAnswer", preloadAd = true, feedAdListener = listener)
    }

    /**
     * 首次未展示过插屏时展示插屏，之后满足条件时再展示
     */
    private fun showInterstitialIfNeeded() {
        // The first interstitial is started without its usual condition, and the flag is set only
        // from onShow, so one that never shows is tried again on the next resume. After that,
        // InterstitialAdUtil.isShowAd decides.
        if (!InterstitialAdUtil.getInitShow()) {
            startInterstitial(false, onShow = {
                InterstitialAdUtil.initShowComplete()
            })
        } else if (InterstitialAdUtil.isShowAd()) {
            startInterstitial()
        }
    }

    /**
     * Walks the tiers with cumulative thresholds and stops at the first one not reached. With
     * thresholds 10 and 20 and 25 answers, tier 1 is passed at 10, and tier 2's total of 30 leaves
     * 5 remaining, so the bar shows 15 of 20. With no params, nothing here changes.
     */
    private fun refreshExtraRewardProgress() {
        IdiomRewardConfig.params?.let { idiomExtraRewardCfgs ->
            val count = IdiomAnswerCount.count()
            var successGuessNum = 0
            for (i in 0..idiomExtraRewardCfgs.size - 1) {
                val mulSuccessGuessNum = idiomExtraRewardCfgs[i].successGuessNum
                successGuessNum += mulSuccessGuessNum
                // The first unreached tier sets the hint, the bar within that tier and its reward
                // text, then ends the walk.
                if (count < successGuessNum) {
                    val remainCount = successGuessNum - count
                    mDataBinding.errorView.text = Html.fromHtml("再答对${remainCount}题领取奖励")
                    mDataBinding.progressBar.max = mulSuccessGuessNum
                    mDataBinding.progressBar.progress = mulSuccessGuessNum - remainCount
                    mDataBinding.errorToastLayout.text =
                        "+" + RandomUtils.randomNumber(idiomExtraRewardCfgs[i].rewardPoint) + "金币"
                    break
                }
                // Reached only when every threshold is met, for example 35 answers with thresholds
                // 10 and 20; the last tier's bar is then shown full.
                if (i == idiomExtraRewardCfgs.size - 1){
                    mDataBinding.errorView.text = "恭喜您，完成任务，点击领取奖励"
                    mDataBinding.progressBar.max = mulSuccessGuessNum
                    mDataBinding.progressBar.progress = mulSuccessGuessNum
                    mDataBinding.errorToastLayout.text = "+" + RandomUtils.randomNumber(idiomExtraRewardCfgs[i].rewardPoint) + "金币"
                }
            }

            // The tip text and the answer count are refreshed only when params exist, since both
            // sit inside this let block.
            mDataBinding.toastButton.text = mViewModel.extraRewardTip()
            mDataBinding.tvCount.text = IdiomAnswerCount.count().toString()
        }


    }

    /**
     * Used for doublePointResult. Each doubling offered here plays a video, and its result can
     * arrive back through the same observer.
     */
    private fun showDoubleRewardDialog(data: ReceiveGoldData) {
        //显示双倍领取/弹窗
        DialogHelper.showReceiveGoldDialog(this,data, onDoubleClick = { dialog ->
            loadRewardAd(onAd = {
                dialog.dismiss()
                mViewModel.requestDoubleReward(data.doublePointSecret, data.desType)
            })
        })
    }

    /**
     * Supplies the layout that AdBaseActivity inflates into mDataBinding.
     */
    override fun getLayoutId() = R.layout.activity_idiom
}
