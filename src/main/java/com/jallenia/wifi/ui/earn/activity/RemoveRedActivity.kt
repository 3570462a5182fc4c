/*
 * Runs a five-step red-packet screen. loadData asks the view model for the streak state, and
 * onStormLoaded stores continuityNumber, redraws the slot row and, while a slot remains, starts
 * openRemoveRed. openRemoveRed shows a rewarded ad and, once it is earned, requests receiveGold;
 * the result flows through onReceiveGoldLoaded into applyReceivedGold, which updates fragment or
 * point totals, shows a reward dialog and advances continuityNumber. continuityNumber is the
 * shared state: it decides which slot is highlighted and clickable, which dialog opens, and
 * whether the dialog button asks for another packet.
 */
package com.jallenia.wifi.ui.earn.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.StormBean
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.clickDelay
import com.csxc.sharewifi.R
import unnamed.DateHelper
import unnamed.MoneyFormatter
import unnamed.RandomUtils
import unnamed.ButtonStateHelper
import unnamed.Analytics
import unnamed.DrawCommentBinding
import unnamed.ReceiveGoldViewModel as RemoveRedViewModel
import unnamed.StatusBarHelper

import java.text.NumberFormat

/*拆红包 */
class RemoveRedActivity : AdBaseActivity<RemoveRedViewModel, DrawCommentBinding>() {
    private var redDialog: Dialog? = null
    /**
     * Count of packets already opened, which is also the index of the one slot that may be opened
     * next; 0 means none opened and 5 means every slot is done.
     */
    private var continuityNumber = 0
    private var dialog: Dialog? = null
    private var mData: ReceiveGoldData? = null
    /**
     * One value per slot, so its size fixes the slot count at five and its last index, 4, marks
     * the box slot; shown amounts are these values scaled by 1/10000, e.g. 3000 becomes 0.3.
     */
    private var mArray = arrayOf(3000, 5000, 8000, 10000, 18888)
    /**
     * Slot views in mArray order; index 4 (commentLayout) is the box slot, while the two text
     * lists below hold only the first four slots' labels.
     */
    private var mListView = arrayListOf<View>()
    private var mTextViewList = arrayListOf<TextView>()
    private var yTextViewList = arrayListOf<TextView>()
    /**
     * MMKV key under which createBoxDialog stores the day a fragment box was won;
     * refreshStormItems compares it with today.
     */
    private var huaWeiTime = "get_huawei_time"
    /**
     * MMKV key holding the login token of the user who won the fragment box, so the stored day
     * only counts for that same user.
     */
    private var huaweiUserId = "get_huawei_userid"
    private val handler = Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.activity_remove_red
    }

    override fun initDataObserver() {

        // Streak state from the server starts the flow; see onStormLoaded.
        mViewModel.stormData.observe(this) {
            onStormLoaded(it)
        }

        // Each reward result triggers one dialog and one slot advance through applyReceivedGold.
        mViewModel.goldData.observe(this) {
            onReceiveGoldLoaded(it)
        }
    }

    override fun initView() {
        Analytics.trackEvent(this, "enter_remove_red")
        //状态栏沉浸
        StatusBarHelper.with(this)
            .titleBar(findViewById(com.jallenia.ad.R.id.title_bar))
            .statusBarDarkFont(true)
            .init()


        // 标题
        findViewById<android.widget.TextView>(com.jallenia.ad.R.id.tv_title).text = "拆红包"

        /*列表加载状态View*/
        mListView.clear()
        // The order of these adds must match mArray, because refreshStormItems indexes both lists
        // with the same i.
        mListView.add(mDataBinding.topDivider)
        mListView.add(mDataBinding.bottomDivider)
        mListView.add(mDataBinding.shadowView)
        mListView.add(mDataBinding.scrimView)
        mListView.add(mDataBinding.commentLayout)

        //拆红包金额
        mTextViewList.clear()
        // Only the four ordinary slots have amount labels, so index i here matches mListView[i]
        // for i from 0 to 3.
        mTextViewList.add(mDataBinding.topDivider.findViewById(R.id.tv_item1))
        mTextViewList.add(mDataBinding.bottomDivider.findViewById(R.id.tv_item1))
        mTextViewList.add(mDataBinding.shadowView.findViewById(R.id.tv_item1))
        mTextViewList.add(mDataBinding.scrimView.findViewById(R.id.tv_item1))

        // 金额的元
        yTextViewList.clear()
        yTextViewList.add(mDataBinding.topDivider.findViewById(R.id.tv_yuan))
        yTextViewList.add(mDataBinding.bottomDivider.findViewById(R.id.tv_yuan))
        yTextViewList.add(mDataBinding.shadowView.findViewById(R.id.tv_yuan))
        yTextViewList.add(mDataBinding.scrimView.findViewById(R.id.tv_yuan))


        // 初始化绑定点击事件
        bindClickListeners()

    }

    /**
     * 绑定所有界面点击事件。
     */
    private fun bindClickListeners() {
        // 返回按钮

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this::onBackClick)

        // These four targets only start other screens and never change continuityNumber.
        mDataBinding.errorLayout.setOnClickListener(this::goToLucky)
        mDataBinding.inputBar.setOnClickListener(this::goToIdiom)
        mDataBinding.bottomBar.setOnClickListener(this::goToWelfare)
        mDataBinding.countText.setOnClickListener(this::goToWithDraw)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun goToLucky(v: View) {
        startActivity(Intent(this, LuckyActivity::class.java))
    }

    private fun goToIdiom(v: View) {
        startActivity(Intent(this, IdiomActivity::class.java))
    }

    private fun goToWelfare(v: View) {
        startActivity(Intent(this, WelfareActivity::class.java))
    }

    private fun goToWithDraw(v: View) {
        startActivity(Intent(this, WithDrawActivity::class.java))
    }

    override fun loadData() {
        // The server call whose result reaches onStormLoaded through stormData.
        mViewModel.loadStormData()
    }


    private fun onStormLoaded(bean: StormBean) {
        // The server value replaces any local count, so the row redraw below starts from the
        // server's view.
        continuityNumber = bean.continuityNumber
        // 初始化或刷新列表
        refreshStormItems()

        //直接调用点击拆红包
        if (continuityNumber <= 4) {
            // Values 0 to 4 mean a slot is still closed, so the ad flow starts without a tap; at 5
            // the row is only shown.
            openRemoveRed()
        }
    }

    private fun onReceiveGoldLoaded(data: ReceiveGoldData) {
        // Kept so applyReceivedGold and the dialog builders can read status and receivePoint;
        // openRemoveRed resets it to null before the next request.
        mData = data
        //执行拆红包逻辑
        applyReceivedGold()
    }

    private fun applyReceivedGold(isShowDialog: Boolean = false) {
        // 更新积分/缓存
        if (mData?.status == 1) {
            // Status 1 is the fragment reward: the stored fragment count grows by 10 and points
            // are left alone; any other status copies point and money from the result and adds
            // receivePoint to the running total.
            var num = MMKVUtil.get("MOBILE_FRAGMENT", 0) as Int
            MMKVUtil.save("MOBILE_FRAGMENT", num + 10)
        } else {
            // A null result gives point 0 and receivePoint 0, while money becomes the text "null"
            // through toString.
            PointInfoHelper.pointInfo.point = mData?.point ?: 0
            PointInfoHelper.pointInfo.money = mData?.money.toString()
            PointInfoHelper.pointInfo.receivePoint += mData?.receivePoint ?: 0
        }

        // UI 刷新积分 View
        refreshPointViews()
        // 打开相应弹窗
        if (continuityNumber == mArray.size - 1) {
            dialog = createBoxDialog()
        } else {
            redDialog = createRedDialog()
        }
        // isShowDialog is never passed, so every result advances the count by one and redraws the
        // row, e.g. 2 becomes 3 and slot 3 becomes the highlighted one.
        if (!isShowDialog) {
            // 增加连拆次数并刷新列表
            continuityNumber++
            refreshStormItems()
        }
    }

    /** 弹出奖励广告，观看完成后回调 */
    private fun showRewardAd(onReward: () -> Unit, onClose: () -> Unit, onFinish: () -> Unit = {}) {
        val act = this
        // Only onReward and onClose reach loadRewardAd.
        act.loadRewardAd(
            onReward = { onReward() },
            onClose = { onClose() }
        )
    }

    private fun createBoxDialog(): Dialog {
        val dialog = Dialog(this, com.jallenia.base.R.style.RemoveRedDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_remove_box, null)
        val iv_close = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        val lottieView = view.findViewById<LottieAnimationView>(R.id.lottie_view)
        val iv_gift = view.findViewById<ImageView>(R.id.iv_gift)
        val tv_des = view.findViewById<TextView>(com.jallenia.base.R.id.tv_des)
        // Status 1 shows the fragment prize and records today's date and the current token, which
        // later makes refreshStormItems show the fragment label on the box slot.
        if (mData?.status == 1) {
            iv_gift.setImageResource(R.drawable.icon_luck_huawei)
            tv_des.text = "手机碎片*10"
            MMKVUtil.save(huaWeiTime, DateHelper.today())
            MMKVUtil.save(huaweiUserId, LoginManager.getToken())
        } else {
            iv_gift.setImageResource(R.drawable.icon_luck_gold)
            // receivePoint is divided by 10000 for yuan, e.g. 18888 becomes 1.8888; a null result
            // falls back to 1, giving 0.0001.
            tv_des.text =
                MoneyFormatter.format((mData?.receivePoint ?: 1) / 10000f) + "元"
        }

        //点击右上角关闭图标
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)
        // Window size and animation are set on show, when the dialog window exists.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            //开始播放礼物动画
            lottieView.setAnimation("json/remove_red.json")
            lottieView.repeatCount = 0
            lottieView.playAnimation()

            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The prize image and text stay hidden until 1200 ms after the animation
                    // starts, so they appear once the gift animation is under way.
                    iv_gift.postDelayed({
                        iv_gift.visibility = View.VISIBLE
                        tv_des.visibility = View.VISIBLE
                    }, 1200)
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        //设置外部不可点击
        dialog.setCanceledOnTouchOutside(false)
        //不是取消
        dialog.setCancelable(false)
        // The dialog opens 300 ms later; the isDestroyed check stops show from running on an
        // activity that closed during the wait.
        handler.postDelayed({
            if (!isDestroyed) {
                dialog.show()
            }
        }, 300)

        return dialog
    }

    private fun createRedDialog(): Dialog {
        val dialog = Dialog(this, com.jallenia.base.R.style.RemoveRedDialog)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_remove_red, null)
        val iv_close = view.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        val lottieView = view.findViewById<LottieAnimationView>(com.jallenia.base.R.id.fl_center)
        val rl_bottom = view.findViewById<LinearLayout>(R.id.rl_bottom)
        val tv_money = view.findViewById<TextView>(R.id.tv_money)
        val rl_button = view.findViewById<RelativeLayout>(R.id.rl_button)
        val ll_button_next = view.findViewById<LinearLayout>(R.id.ll_button_next)
        val tv_know = view.findViewById<TextView>(R.id.tv_know)
        val decimalFormat = NumberFormat.getNumberInstance()
        decimalFormat.maximumFractionDigits = 4
        // Same scaling as the box dialog: receivePoint 5000 shows as 0.5, and a missing result
        // shows 0.0001.
        val data =
            (mData?.receivePoint ?: 1) / 10000f

        tv_money.text = MoneyFormatter.format(data)
        //点击右上角关闭图标
        iv_close.setOnClickListener({
            dialog.dismiss()
        })

        // Read when the dialog is built, before applyReceivedGold increments: counts 0 to 3 show
        // the continue layout, and 4 or more show the acknowledge text.
        if (continuityNumber < mArray.size - 1) {
            ll_button_next.visibility = View.VISIBLE
            tv_know.visibility = View.GONE
        } else {
            ll_button_next.visibility = View.GONE
            tv_know.visibility = View.VISIBLE
        }

        // This check runs at click time, after the increment; e.g. a dialog built at count 2 sees
        // 3 here, which is below 5, so it asks for the next packet and then closes.
        rl_button.setOnClickListener {
            //继续拆
            if (continuityNumber < mArray.size) {
                //点击继续拆直接执行广告
                openRemoveRed()
                dialog.dismiss()
            } else {
                //点击知道了
                dialog.dismiss()
            }
        }

        dialog.setContentView(view)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            //开始播放礼物动画
            lottieView.setAnimation("json/remove_red.json")
            lottieView.repeatCount = 0
            lottieView.playAnimation()

            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The bottom button area stays hidden for 200 ms after the animation starts.
                    rl_bottom.postDelayed({
                        rl_bottom.visibility = View.VISIBLE
                    }, 200)
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        //设置外部不可点击
        dialog.setCanceledOnTouchOutside(false)
        //不是取消
        dialog.setCancelable(false)
        handler.postDelayed({
            if (!isDestroyed) {
                dialog.show()
            }
        }, 300)

        return dialog
    }

    /**
     * 刷新红包列表的状态、金额与点击事件。
     */
    @SuppressLint("SetTextI18n")
    private fun refreshStormItems() {
        // Each slot falls into one of three states: opened (index below the count), current (equal
        // to it) or not yet reached.
        for (i in mArray.indices) {
            if (i < continuityNumber) {
                mListView[i].setBackgroundResource(R.drawable.bg_remove_red_item_open)
                // A null colour from LayoutEnum leaves the label colours unchanged; the i < 4
                // guard keeps the index inside the four-entry label lists.
                val textColor = LayoutEnum.getRemoveRedOpenStatusTextColor(packageName)
                textColor?.let {
                    //显示金额的前4个文本颜色
                    if (i < 4) {
                        mTextViewList[i].setTextColor(it)
                        yTextViewList[i].setTextColor(it)
                    }

                }
                if (i != mListView.size - 1) {
                    mListView[i].setBackgroundResource(R.drawable.bg_remove_red_item_open)
                    textColor?.let {
                        //显示金额的前4个文本颜色
                        if (i < 4) {
                            mTextViewList[i].setTextColor(it)
                            yTextViewList[i].setTextColor(it)
                        }

                    }
                } else {
                    mListView[i].setBackgroundResource(R.drawable.bg_remove_red_item_open)
                    textColor?.let {
                        //显示金额的前4个文本颜色
                        if (i < 4) {
                            mTextViewList[i].setTextColor(it)
                            yTextViewList[i].setTextColor(it)
                        }

                    }

                    // The box slot shows the fragment prize only if the stored day is today and
                    // the stored token matches the current login; otherwise it shows a grey amount
                    // derived from mArray[4] through RandomUtils and scaled by 1/10000.
                    if (MMKVUtil.get(huaWeiTime) == DateHelper.today() && MMKVUtil.get(huaweiUserId) == LoginManager.getToken()) {
                        mDataBinding.emptyText.text = "手机碎片 x 10"
                        mDataBinding.closeImage.setImageResource(R.drawable.icon_luck_huawei)
                    } else {
                        val data = RandomUtils.randomNumber(mArray[i])
                        mDataBinding.emptyText.text = MoneyFormatter.format(data / 10000f) + "元"
                        mDataBinding.emptyText.setTextColor(Color.parseColor("#7e7e7e"))
                        mDataBinding.closeImage.setImageResource(R.drawable.img_getgold_gold_diialog)
                    }
                    mDataBinding.emptyText.visibility = View.VISIBLE
                    mDataBinding.closeImage.visibility = View.VISIBLE
                    // The label and image of an opened box are shown at 30% opacity.
                    mDataBinding.closeImage.alpha = 0.3f
                }
                val backIsAlpha = LayoutEnum.getRemoveRedOpenStatusBackIsAlpha(packageName)
                if (backIsAlpha) {
                    // 0.7 × 255 truncates to 178.
                    mListView[i].background.alpha = (0.7f * 255).toInt()
                }

                // 不可点击 - 使用 ButtonStateHelper
                ButtonStateHelper.setNormalState(mListView[i])
            } else if (i == continuityNumber) {
                if (i != mListView.size - 1) {
                    mListView[i].setBackgroundResource(R.drawable.bg_remove_red_item)
                } else {
                    mListView[i].setBackgroundResource(R.drawable.icon_remove_red_box)
                }

                // 可点击 - 使用 ButtonStateHelper
                ButtonStateHelper.setHighlightState(mListView[i])
                // The alpha is set back to 255 so the current slot draws fully opaque.
                mListView[i].background.alpha = 255
            } else {
                if (i != mListView.size - 1) {
                    mListView[i].setBackgroundResource(R.drawable.bg_remove_red_item)
                } else {
                    mListView[i].setBackgroundResource(R.drawable.icon_remove_red_box)
                }

                // 不可点击 - 使用 ButtonStateHelper
                ButtonStateHelper.setNormalState(mListView[i])
                mListView[i].background.alpha = 255
            }

            // The box slot has no tv_item1 label, so only slots 0 to 3 get an amount, drawn again
            // through RandomUtils on every redraw.
            if (i != mListView.size - 1) {
                mListView[i].findViewById<TextView>(R.id.tv_item1).text =
                    MoneyFormatter.format(RandomUtils.randomNumber(mArray[i]) / 10000f)
            }
            // 点击监听（2000ms防双击）
            clickDelay(mListView[i], 2000) {
                // i is fixed for each listener, but continuityNumber is read at tap time, so only
                // the slot that is current at that moment responds; taps within 2000 ms of a
                // previous one are ignored.
                if (i == continuityNumber) {
                    openRemoveRed()
                }
            }
        }
    }

    private fun refreshPointViews() {
        // 根据 PointInfoHelper 更新界面
        val money = PointInfoHelper.pointInfo.money
        mDataBinding.countText.text = PointInfoHelper.pointInfo.point.toString()
        // money is a string copied from the last result and shown with an approximate prefix.
        mDataBinding.hintText.text = "≈$money"
        // The fragment count comes from the same MMKV key that applyReceivedGold adds 10 to, shown
        // out of 100.
        val mobileNum = MMKVUtil.get("MOBILE_FRAGMENT", 0) as Int

        //更新手机碎片进度
        mDataBinding.titleText.text = "$mobileNum/100"
    }

    override fun onResume() {
        super.onResume()
        // Other screens can change points or fragments, so the header is redrawn every time the
        // screen returns.
        refreshPointViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Open dialogs are closed with the activity; a show still queued in the handler is blocked
        // by its isDestroyed check.
        dialog?.dismiss()
        redDialog?.dismiss()
        mListView.clear()
        mTextViewList.clear()
        yTextViewList.clear()
        // ButtonStateHelper is reset when the activity goes away.
        ButtonStateHelper.reset()
    }

    private fun openRemoveRed() {
        // Clearing the last result keeps the next dialog from reading a previous reward.
        mData = null
        //弹激励广告
        this@RemoveRedActivity.showRewardAd({
            Analytics.trackEvent(this,"remove_red_receive")
            mViewModel.receiveGold()
        }, {
        })
    }
}
