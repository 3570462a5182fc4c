/*
 * Shows one dialog whose behaviour is picked by the layout resource passed to the two-argument
 * constructor, with onContentViewCreated branching on that id. The sign-in layouts play a reward
 * video through SQAdBridge. When the onRewarded lambda runs, they dismiss this dialog and show a
 * new SignRewardDialog for the next step. The first-sign layouts lead to the new-user reward
 * layout, and the sign-reward layouts lead to another dialog of the same layout carrying the new
 * amounts. The reward branches take today's record from SignManager, add the computed reward, save
 * the whole list and report the amounts through rewardCallback. The amounts and listeners are read
 * only when the content view is built, so setAmounts and setOnExitListener are called before show,
 * as the chained dialogs do.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.sign_utils.R
import com.jallenia.sign_utils.activity.RedPacketActivity
import com.jallenia.sign_utils.dialog.CircularProgressBar
import com.didichuxing.doraemonkit.util.TimeUtils
import com.didichuxing.doraemonkit.util.ToastUtils

/**
 * With the no-argument constructor, activity stays null and onContentViewCreated returns right
 * after the base setup, so only the two-argument constructor yields a dialog with working buttons.
 */
class SignRewardDialog : BaseDialog2 {
    private var activity: AppCompatActivity? = null
    /**
     * Stays -1 until the two-argument constructor sets it, and -1 matches none of the layout ids
     * checked in onContentViewCreated.
     */
    private var layoutType = -1
    private var adBridge: SQAdBridge? = null
    /**
     * Set on the first onRewarded in the sign-reward branch and never cleared, so one dialog
     * instance grants at most one sign-in there, even if the callback runs again.
     */
    private var rewardVideoPending = false
    /**
     * Plays the same one-time role for the first-sign flow: only the first onRewarded dismisses
     * this dialog and opens the new-user dialog.
     */
    private var adWatched = false
    private val tag = "tag"


    // 奖励信息
    private var firstAmount = 0.0    // 本日入账
    private var secondAmount = 0.0   // 当前累计可提现
    /**
     * In the sign-reward layouts this holds what is still missing toward 100, and the finish
     * layouts show it as the total earned.
     */
    private var thirdAmount = 0.0
    /**
     * Receives today's reward, the sum of all record amounts, and 100 minus that sum. It is handed
     * to each chained dialog so the caller keeps hearing about every grant.
     */
    private var rewardCallback: ((Double, Double, Double) -> Unit)? = null

    // 退出监听器
    private var onExitListener: ((View, SignRewardDialog) -> Unit)? = null

    constructor() : super()

    /**
     * @param mActivity 宿主页面
     * @param layoutType  弹框布局
     */
    constructor(mActivity: AppCompatActivity, layoutType: Int) : super(layoutType) {
        activity = mActivity
        adBridge = SQAdBridge(activity!!)
        this.layoutType = layoutType
    }

    override fun onContentViewCreated(viewLayout: View) {
        super.onContentViewCreated(viewLayout)
        if (activity == null) {
            return
        }
        if (layoutType == R.layout.dialog_first_sign || layoutType == R.layout.dialog_sign_new_user_layout) {   //首次签到弹框
            // Outside taps are ignored, so the user leaves only through the close button or the
            // reward flow.
            dialog?.setCanceledOnTouchOutside(false)

            viewLayout.findViewById<View>(R.id.iv_close).setOnClickListener {//关闭
                // Close does not dismiss here. It passes the root view and this dialog to
                // onExitListener, so with no listener set the tap does nothing.
                onExitClick(viewLayout, it)
            }

            // 第一次签到按钮：启动呼吸灯动画
            val startBtn = viewLayout.findViewById<ImageView>(R.id.but_sign_new_user)
            // The pulse starts half a second after setup and repeats with no end; nothing in this
            // class cancels it.
            startBtn.postDelayed({
                startPulseAnimation(viewLayout.findViewById<View>(R.id.but_sign_new_user))
            }, 500)
            // 点击后播放激励视频，获得奖励后弹出新用户奖励弹框
            startBtn.clickDelay(2000) {
                // The first-sign flag is saved on every onRewarded call, but the adWatched check
                // lets only the first call open the next dialog.
                adBridge?.startRewardVideo(
                    activity = activity!!,
                    onRewarded = {
                            // 记录已完成首次签到
                            MMKVUtil.save("isOneSign_KEY", true)
                            if (!adWatched) {
                                adWatched = true
                                dismiss()
                                // The new-user dialog takes the same exit listener, so its close
                                // button reaches the same handler. No amounts or rewardCallback
                                // are passed on.
                                val newUserReward = SignRewardDialog(
                                    activity!!,
                                    R.layout.dialog_new_user_reward
                                )
                                // 传递退出监听器到新用户弹框
                                onExitListener?.let { listener ->
                                    newUserReward.setOnExitListener(listener)
                                }
                                newUserReward.show(activity!!.supportFragmentManager, "newUser")
                            }
                    }
                )
            }
        } else if (layoutType == R.layout.dialog_new_user_reward) {   //首次签到后弹框
            dialog?.setCanceledOnTouchOutside(false)

            viewLayout.findViewById<View>(R.id.iv_close).setOnClickListener {
                onExitWithViewClick(viewLayout, it)
            }

            // 设置金额文本的渐变色（橙色到深橙色）
            val first = viewLayout.findViewById<TextView>(R.id.tv_new_user_amount)
            // The gradient runs from y=0 down to the text size, and CLAMP keeps the end colour
            // past that. Setting a shader on the paint changes only how this TextView draws, and
            // invalidate forces the redraw.
            val textSize = first.paint.textSize
            val gradient = LinearGradient(
                0f, 0f, 0f, textSize,
                Color.parseColor("#FFAA2A"), // 起始颜色
                Color.parseColor("#FF5601"), // 结束颜色
                Shader.TileMode.CLAMP
            )
            first.paint.shader = gradient
            first.invalidate()
            
            // 本次奖励金额显示
            val total = viewLayout.findViewById<TextView>(R.id.tv_total)
            
            // 获取签到记录并更新签到状态
            val records = SignManager.signRecords()
            // The new-user reward is granted when the view is built, not on a tap. If there are no
            // records, no record for today, or a reward of 0.0, nothing is saved and tv_total
            // keeps its layout text.
            if (records != null) {
                val todayRecord = SignManager.todayRecord(records)
                if (todayRecord != null) {
                    // 记录今日签到信息
                    val nextReward = SignManager.computeReward(records)
                    if (nextReward != 0.0) {
                        todayRecord.isSigned = true
                        // signedDays counts today's grants, and the other branches block new ads
                        // once it reaches 10.
                        todayRecord.signedDays++
                        todayRecord.amount += nextReward
                        // The records are changed in place and then saved as a whole list, so the
                        // increment only lasts if this save runs.
                        SignManager.saveRecords(records)
                        
                        total.text = SignManager.formatMoney(nextReward)
                        
                        // 创建并推送奖励项
                        val rewardItem = RewardItem(
                            icon = R.mipmap.ic_cash_reward,
                            title = activity!!.getString(R.string.sign_reward_title) + "送现金",
                            time = TimeUtils.getNowString(),
                            amount = SignManager.convertAmount(nextReward)
                        )
                        SignManager.pushRewardItems(arrayListOf(rewardItem))
                    }
                }
            }
            
            // The withdraw button dismisses this dialog and opens RedPacketActivity for a result
            // (see onRedPacketClick).
            viewLayout.findViewById<View>(R.id.but_dialog_sign_val_packet).setOnClickListener {
                // 跳转红包页面提现
                onRedPacketClick(it)
            }
        } else if (layoutType == R.layout.dialog_sign_reward || layoutType == R.layout.dialog_deposit || layoutType == R.layout.dialog_award) {//签到成功弹框
            // 返回按钮
            viewLayout.findViewById<View>(R.id.iv_close).setOnClickListener {
                onBackClick(it)
            }

            // 更新金额显示
            val first = viewLayout.findViewById<TextView>(R.id.tv_first)
            val total = viewLayout.findViewById<TextView>(R.id.tv_total)
            val third = viewLayout.findViewById<TextView>(R.id.tv_third)
            

            // The values come from setAmounts; a dialog shown without it displays the formatted
            // 0.0 for all three.
            first.text = SignManager.formatMoney(firstAmount)
            total.text = SignManager.formatMoney(secondAmount)
            third.text = SignManager.formatMoney(thirdAmount)
            
            // 关闭按钮：关闭并刷新红包页面
            viewLayout.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                onRedPacketFinishClick(it)
            }
            // 继续赚钱按钮 - 检查赚钱次数
            viewLayout.findViewById<View>(R.id.but_dialog_sign_val_packet).clickDelay(2000) {
                // 获取当天签到记录
                val records = SignManager.signRecords() ?: ArrayList()
                val todayRecord = SignManager.todayRecord(records)
                
                // When no record matches today, the count is taken as 0 and the ad plays. At a
                // count of 10 or more, no ad plays and the dialog stays open.
                if ((todayRecord?.signedDays ?: 0) >= 10) {
                    ToastUtils.showLong("当天赚钱次数已经用光了，请明天再来~")
                    return@clickDelay
                }
                
                // 还能赚钱，播放广告
                adBridge?.startRewardVideo(
                    activity = activity!!,
                    onRewarded = {
                        if (!rewardVideoPending) {
                            rewardVideoPending = true
                            dismiss()

                            // 执行签到操作
                            var todayReward = 0.0
                            var totalReward = 0.0
                            var ts = 0.0

                            val records = SignManager.signRecords()
                            if (records != null) {
                                val todayRecord = SignManager.todayRecord(records)
                                if (todayRecord != null) {
                                    val nextReward = SignManager.computeReward(records)
                                    if (nextReward != 0.0) {
                                        // 记录签到信息
                                        todayRecord.isSigned = true
                                        todayRecord.signedDays++
                                        todayRecord.amount += nextReward
                                        SignManager.saveRecords(records)

                                        // 计算今日赚钱和累计可提现
                                        todayReward = nextReward
                                        // The sum covers every saved record, not just today's. For
                                        // example, amounts of 1.2, 0.8 and today's 0.5 give a
                                        // total of 2.5 and ts = 97.5.
                                        totalReward = records.sumOf { it.amount }
                                        // What is still missing toward 100 after this reward.
                                        ts = 100 - totalReward
                                    }
                                }
                            }

                            // 更新奖励统计并回调
                            rewardCallback?.invoke(todayReward, totalReward, ts)


                            // 弹出新的奖励弹框
                            val newAwards = SignRewardDialog(
                                activity!!,
                                layoutType
                            )
                            // The follow-up dialog reuses this layout so the user can chain
                            // another ad, and rewardCallback is carried forward.
                            newAwards.setAmounts(todayReward, totalReward, ts, rewardCallback)
                            // The records are reloaded only when the host is a RedPacketActivity;
                            // any other host skips the refresh.
                            newAwards.show(activity!!.supportFragmentManager, "newAwards")

                            (activity as? RedPacketActivity)?.reloadRecords()
                        }
                    }
                )
            }
        }else if (layoutType == R.layout.dialog_sign_finish || layoutType == R.layout.dialog_award_leave) {//签到完成弹框

            // 关闭按钮
            viewLayout.findViewById<View>(R.id.iv_close).setOnClickListener {
                onDismissClick(it)
            }

            // 更新金额显示
            val totalAmount = viewLayout.findViewById<TextView>(R.id.tv_total_earned)
            // The finish layouts show thirdAmount, which was set through setAmounts, as the total
            // earned.
            totalAmount.text = SignManager.formatMoney(thirdAmount)

            // 结束页面按钮
            viewLayout.findViewById<View>(R.id.but_finish).setOnClickListener {
                // Dismisses this dialog first and then finishes the host activity.
                onFinishActivityClick(it)
            }

            // 关闭按钮
            viewLayout.findViewById<View>(R.id.but_close).setOnClickListener {
                onCloseClick(it)
            }
        } else if (layoutType == R.layout.dialog_sign_progress) {
            // 继续赚钱弹框 - 提现进度跟踪UI

            // 返回按钮
            viewLayout.findViewById<View>(R.id.iv_close).setOnClickListener {
                onCancelClick(it)
            }

            // 更新提现进度显示
            val remain = viewLayout.findViewById<TextView>(R.id.tv_remain)
            val progressBar = viewLayout.findViewById<CircularProgressBar>(R.id.progress_bar)
            
            // The remaining amount is 100 minus totalCollected, put into the sign_dialog_txt_20
            // template. With 63.75 collected, the text gets formatMoney(36.25) and the bar gets
            // 63, since toInt drops the fraction.
            val progressText = String.format(activity!!.getString(R.string.sign_dialog_txt_20),
                SignManager.formatMoney(100 - SignManager.totalCollected()))
            remain.text = progressText
            progressBar.setProgress(SignManager.totalCollected().toInt())

            // 继续赚钱按钮
            val startBtn = viewLayout.findViewById<View>(R.id.but_dialog_sign_val_packet)
            // Unlike the sign-reward branch, a reward here changes no record and has no one-time
            // check. It dismisses, calls rewardCallback with three zeros and asks a
            // RedPacketActivity host to reload.
            startBtn.clickDelay(2000) {
                // 获取当天签到记录
                val records = SignManager.signRecords() ?: ArrayList()
                val todayRecord = SignManager.todayRecord(records)
                
                // Same daily cap as the sign-reward layout: at 10 or more, a toast shows and no ad
                // starts. A missing record for today counts as 0.
                if ((todayRecord?.signedDays ?: 0) >= 10) {
                    ToastUtils.showLong("当天赚钱次数已经用光了，请明天再来~")
                    return@clickDelay
                }
                
                // 还能赚钱，播放广告
                adBridge?.startRewardVideo(
                    activity = activity!!,
                    onRewarded = {

                        dismiss()
                        rewardCallback?.invoke(0.0, 0.0, 0.0)
                        (activity as? RedPacketActivity)?.reloadRecords()
                    }
                )
            }
        }
    }

    // 设置金额数据
    fun setAmounts(
        first: Double,
        second: Double,
        third: Double,
        callback: ((Double, Double, Double) -> Unit)?
    ) {
        // These fields are read only in onContentViewCreated, so values set after the view is
        // built do not reach the text views.
        firstAmount = first
        secondAmount = second
        thirdAmount = third
        rewardCallback = callback
    }

    // 设置退出监听器
    fun setOnExitListener(onExit: (View, SignRewardDialog) -> Unit) {
        // Both the first-sign and new-user close buttons call this listener with the root view and
        // this dialog. Those handlers do not dismiss, so closing is left to the listener.
        onExitListener = onExit
    }

    // 关闭按钮点击事件
    private fun onDismissClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    // 返回按钮点击事件
    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    // 关闭按钮点击事件
    private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
    }

    // 呼吸灯动画（缩放效果，无淡入淡出）
    fun startPulseAnimation(view: View) {
        // Each axis goes from 1.0 to 1.2 and back over 1000 ms, repeating with no end. Both
        // animators play together, so the view grows evenly around its pivot.
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f)
        scaleXAnimator.duration = 1000
        scaleYAnimator.duration = 1000
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.start()
    }

    // 新用户奖励弹框 - 跳转红包页面
    private fun onRedPacketClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
        // The host starts the activity with request code 241, so the result goes to the host's
        // onActivityResult, not to this dismissed dialog.
        activity!!.startActivityForResult( Intent(activity, RedPacketActivity::class.java), 241)
    }
    
    // 首次签到弹框 - 关闭按钮点击
    private fun onExitClick(viewLayout: View,@Suppress("UNUSED_PARAMETER") view: View) {
        // Behaves the same as onExitWithViewClick; the tapped view is ignored and only the root
        // layout is passed on.
        onExitListener?.invoke(viewLayout,this)
    }
    
    // 新用户奖励弹框 - 关闭按钮点击
    private fun onExitWithViewClick(viewLayout: View,@Suppress("UNUSED_PARAMETER") view: View) {
        onExitListener?.invoke(viewLayout,this)
    }
    
    // 签到成功弹框 - 关闭并刷新红包页面
    private fun onRedPacketFinishClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Dismisses first, then refreshes the host only when it is a RedPacketActivity.
        dismiss()
        // 刷新RedPacketActivity的数据
        (activity as? RedPacketActivity)?.reloadRecords()
    }
    
    
    // 签到完成弹框 - 结束页面按钮
    private fun onFinishActivityClick(@Suppress("UNUSED_PARAMETER") view: View) {
        dismiss()
        // Uses !!, which holds here because onContentViewCreated set up this listener only after
        // checking that activity is not null.
        activity!!.finish()
    }
    
    // 提现进度弹框 - 返回按钮点击
    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only dismisses; unlike the reward path, it triggers no reload and no callback.
        dismiss()
    }


}
