/*
 * Builds, fills and shows this app's modal dialogs, each on a fresh CustomDialog over an inflated
 * layout or a data binding. Every method binds its data into the views, wires click listeners to
 * the caller's lambdas, and calls show only while the activity is not finishing; the Dialog is
 * returned so a callback can dismiss it. Several dialogs start a java.util.Timer that ticks once a
 * second from zero delay with its start count in a one-element IntArray. The common and wifi-guard
 * dialogs cancel that timer on dismiss. Dialogs with an ad slot cast the activity to an ad-capable
 * activity and load a feed ad into the layout's ad view.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bytedance.msdk.api.format.TTNativeAdView
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.model.WifiObj
import com.jallenia.base.enums.LayoutEnum
import com.jallenia.base.manager.AdManager
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.KeyboardUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.base.util.ViewUtil
import com.jallenia.base.view.CustomDialog
import com.jallenia.wifi.ui.earn.activity.WithDrawActivity
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.other.activity.WebViewActivity
import com.csxc.sharewifi.R

import java.util.Timer

/**
 * Holds no fields: all per-dialog state (timers, counters, the password-visibility flag) lives in
 * locals captured by each dialog's listeners, so calls never share state.
 */
object DialogHelper {

    /**
     * Shows a message with a confirm button that a five-step countdown task drives, plus a cancel
     * button; returns the dialog even when the activity is finishing and it was never shown.
     */
    fun showCommonDialog(
        context: Activity, content: String,
        onConfirm: () -> Unit
    ): Dialog {
        val customDialog = CustomDialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common, null)
        // No click listener is set on this confirm view here; it is only handed to the countdown
        // task together with onConfirm.
        val tvOk = dialogView.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val tvContent = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_content)
        tvContent.text = content

        // Start count 5 sits in a one-element array, so the task holds a reference to the same
        // mutable cell rather than a copy of the number.
        val i = intArrayOf(5)
        val timer = Timer()
        val timerTask = CommonDialogTask(context, i, tvOk, timer, customDialog, onConfirm)
        // First run is immediate (delay 0), then one run every 1000 ms on the Timer's own
        // background thread.
        timer.schedule(timerTask, 0, 1000)

        // Cancelling both the task and the timer here stops the ticks however the dialog closes,
        // whether by cancel, by the task, or by back press.
        customDialog.setOnDismissListener { // 取消定时器
            timerTask.cancel()
            timer.cancel()
        }
        // Cancel only dismisses; onConfirm is not called on this path.
        tvCancel.setOnClickListener { customDialog.dismiss() }
        customDialog.setContentView(dialogView)
        // show() on a finishing activity's window can fail, so it is skipped; callers still get a
        // dialog that is not on screen.
        if (!context.isFinishing) customDialog.show()
        return customDialog
    }


    /**
     * get gold dialog
     *
     * @param activity Activity
     * @param data received gold data
     * @param onRequestDouble called with the dialog when doubling is requested
     * @param onClose called after the dialog is closed
     */
    fun showGetGoldDialog(
        activity: Activity,
        data: ReceiveGoldData,
        onRequestDouble: (Dialog) -> Unit = {},
        onClose: () -> Unit = {}
    ): Dialog {
        // Not cancelable and not closable by outside taps (set below), so onClose runs only
        // through the close icon or the normal button.
        val dialog = CustomDialog(activity)
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
        val layouDoubletStart =
            dialogView.findViewById<FrameLayout>(R.id.fl_start_double)
        val clNormalButton =
            dialogView.findViewById<ConstraintLayout>(R.id.cl_normal_button)
        val tvHappy = dialogView.findViewById<TextView>(R.id.tv_happy)
        val ivClose = dialogView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        val tvGetGold = dialogView.findViewById<TextView>(com.jallenia.base.R.id.tv_get_gold)
        val tvWithdrawMoney = dialogView.findViewById<TextView>(R.id.tv_withdraw_money)
        val tvHaicha = dialogView.findViewById<TextView>(R.id.tv_haicha)
        val tvUnit = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_unit)
        val tvWithdrawDes = dialogView.findViewById<TextView>(R.id.tv_withdraw_des)
        val tvGoldBalance = dialogView.findViewById<TextView>(R.id.tv_gold_balance)
        val tvCountDownNum = dialogView.findViewById<TextView>(R.id.tv_countdownNum)
        // This early hide can be overridden by the ad branch below: for accountType 1 with ads on
        // and accessDoublePoint 1, the double button ends up VISIBLE again.
        if (data.accountType == 1 || data.accountType == 8) {
            layouDoubletStart.visibility = View.GONE
        }
        tvGoldBalance.text = "金币余额" + data.point + "≈" + data.money + "元"
        //不允许点击
        clNormalButton.isEnabled = false
        val adView = dialogView.findViewById<TTNativeAdView>(com.jallenia.base.R.id.ad_view)
        (activity as AdBaseActivity<*, *>).loadFeedAd(adView, "DialogHelper_showGetGoldDialog")

        // The formatted point value decides the layout: a value of 0 or less shows the
        // withdraw-threshold text instead of an amount.
        val parseFloat = MoneyFormatter.formatPoint(data.point).toFloat()
        if (parseFloat <= 0) {
            val s = activity.getString(
                R.string.get_gold_text_can_withdraw,
                MoneyFormatter.getWithdrawThreshold().toString()
            )
            // The threshold string is a resource template filled with the threshold number and
            // rendered as HTML; tapping it closes the dialog and opens the withdraw screen.
            tvHaicha.text = Html.fromHtml(s)
            tvHaicha.setOnClickListener {
                dialog.dismiss()
                activity.startActivity(Intent(activity, WithDrawActivity::class.java))
            }
            // With no amount to show, the amount, its unit and its description are all hidden so
            // no empty fields remain.
            tvWithdrawMoney.visibility = View.GONE
            tvUnit.visibility = View.GONE
            tvWithdrawDes.visibility = View.GONE
        } else {
            tvWithdrawMoney.text = parseFloat.toString()
        }

        ivClose.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        clNormalButton.setOnClickListener {
            dialog.dismiss()
            onClose()
        }

        // Doubling does not dismiss; onRequestDouble receives the dialog and decides when to close
        // it.
        layouDoubletStart.setOnClickListener {
            onRequestDouble(dialog)
        }
        // Countdown starts at 4 and is handed the countdown label, the happy text, the normal
        // button, the close icon and the timer.
        val i = intArrayOf(4)
        val timer = Timer()
        val timerTask = GetGoldCountdownTask(
            activity,
            i,
            tvCountDownNum,
            tvHappy,
            clNormalButton,
            ivClose,
            timer
        )

        timer.schedule(timerTask, 0, 1000)
        tvGetGold.text = "- 恭喜获得" + data.receivePoint + "个金币 -"
        // Doubling is offered only when ads are enabled and the data allows it; then the normal
        // button is hidden, and the double button is hidden too for accountType 8, highlighted and
        // shown otherwise.
        if (AdManager.isShowAd() && data.accessDoublePoint == 1
        ) {
            if (data.accountType == 8) {
                layouDoubletStart.visibility = View.GONE
            } else {
                ButtonStateHelper.setHighlightState(layouDoubletStart)
                layouDoubletStart.visibility = View.VISIBLE
            }
            clNormalButton.visibility = View.GONE
        } else {
            layouDoubletStart.visibility = View.GONE
            clNormalButton.visibility = View.VISIBLE
        }
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (!activity.isFinishing) dialog.show()
        return dialog
    }


    /**
     * receive gold dialog: the get gold dialog, where doubling goes to onDoubleClick
     */
    fun showReceiveGoldDialog(activity: Activity, data: ReceiveGoldData, onDoubleClick: (Dialog) -> Unit): Dialog =
        showGetGoldDialog(activity, data, onRequestDouble = onDoubleClick)

    /**
     * sign dialog
     *
     * @param activity Activity
     * @param onDouble called with the dialog when doubling is requested
     * @return the dialog
     */
    fun showSignDialog(activity: Activity, onDouble: (Dialog) -> Unit): Dialog {
        val dialog = CustomDialog(activity)
        val binding = DataBindingUtil.inflate<DialogSignBinding>(
            LayoutInflater.from(activity), R.layout.dialog_sign, null, false
        )
        binding.tvGoldBalance.text =
            "金币余额" + PointInfoHelper.pointInfo.point + "≈" + PointInfoHelper.pointInfo.money + "元"
        (activity as AdBaseActivity<*, *>).loadFeedAd(binding.adView, "DialogHelper_showSignDialog")
        // The double row is visible only while ads are enabled.
        ViewUtil.showIf(binding.llDoubleDown, AdManager.isShowAd())
        // Close and get-reward only dismiss; no callback reports that the dialog closed.
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.flGetReward.setOnClickListener { dialog.dismiss() }
        binding.llDoubleDown.setOnClickListener { onDouble(dialog) }
        dialog.setContentView(binding.root)
        if (!activity.isFinishing) dialog.show()
        return dialog
    }


    /**
     * Lucky Success Dialog
     *
     * @param activity Activity
     * @param barrierBean luck result
     * @param onClose called after the dialog is closed
     */
    fun showLuckySuccessDialog(
        activity: Activity,
        barrierBean: GetLuckBean,
        onClose: () -> Unit
    ): Dialog {
        val dialog = CustomDialog(activity)
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_getgold, null)
        val layouDoubletStart = dialogView.findViewById<FrameLayout>(R.id.fl_start_double)
        val clNormalButton =
            dialogView.findViewById<ConstraintLayout>(R.id.cl_normal_button)
        val tvHappy = dialogView.findViewById<TextView>(R.id.tv_happy)
        val ivClose = dialogView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        val tvGetGold = dialogView.findViewById<TextView>(com.jallenia.base.R.id.tv_get_gold)
        val tvWithdrawMoney = dialogView.findViewById<TextView>(R.id.tv_withdraw_money)
        val tvHaicha = dialogView.findViewById<TextView>(R.id.tv_haicha)
        val tvUnit = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_unit)
        val tvWithdrawDes = dialogView.findViewById<TextView>(R.id.tv_withdraw_des)
        val tvGoldBalance = dialogView.findViewById<TextView>(R.id.tv_gold_balance)
        val tvCountDownNum = dialogView.findViewById<TextView>(R.id.tv_countdownNum)
        layouDoubletStart.visibility = View.GONE
        clNormalButton.visibility = View.VISIBLE
        clNormalButton.isEnabled = false
        tvGoldBalance.text = "金币余额" + barrierBean.point + "≈" + barrierBean.money + "元"

        val adView = dialogView.findViewById<TTNativeAdView>(com.jallenia.base.R.id.ad_view)
        (activity as AdBaseActivity<*, *>).loadFeedAd(adView, "DialogHelper_showLuckySuccessDialog")

        ivClose.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        // Only the normal button records the receive event; closing through the icon calls onClose
        // without it.
        clNormalButton.setOnClickListener {
            Analytics.trackEvent(activity, "turntable-receive")
            dialog.dismiss()
            onClose()
        }

        val i = intArrayOf(4)
        val timer = Timer()
        // The text views are passed in the opposite order from GetGoldCountdownTask (happy text
        // before countdown label); keep this order in line with the constructor when changing
        // either call.
        val timerTask = LuckyCountdownTask(
            activity,
            i,
            tvHappy,
            tvCountDownNum,
            clNormalButton,
            ivClose,
            timer
        )

        timer.schedule(timerTask, 0, 1000)
        // these indexes award phone fragments instead of gold
        val isPiece = arrayOf(1, 3, 5, 7)
            .contains(barrierBean.index)
        if (isPiece) {
            // Shows the fragments still missing out of 100: with mobileFragment 30 the text reads
            // 70.
            tvWithdrawMoney.text = (100 - barrierBean.mobileFragment).toString()
            tvUnit.text = "片"
            tvWithdrawDes.text = "即可兑换手机"
            tvGetGold.text = "- 恭喜获得" + barrierBean.receiveMobileFragment + "手机碎片 -"
            val ivGetIcon = dialogView.findViewById<ImageView>(R.id.iv_get_icon)
            val huaweiImg = LayoutEnum.getDialogGetHuaweiImg(activity.packageName)
            ivGetIcon.setImageResource(huaweiImg)
        } else {
            // Gold prizes use the same amount-or-threshold rule as showGetGoldDialog, based on the
            // bean's point value.
            val parseFloat = MoneyFormatter.formatPoint(barrierBean.point).toFloat()
            if (parseFloat <= 0) {
                val s = activity.getString(
                    R.string.get_gold_text_can_withdraw,
                    MoneyFormatter.getWithdrawThreshold().toString()
                )
                tvHaicha.text = Html.fromHtml(s)
                tvHaicha.setOnClickListener {
                    dialog.dismiss()
                    activity.startActivity(Intent(activity, WithDrawActivity::class.java))
                }
                tvWithdrawMoney.visibility = View.GONE
                tvUnit.visibility = View.GONE
                tvWithdrawDes.visibility = View.GONE
            } else {
                tvWithdrawMoney.text = parseFloat.toString()
            }

            tvGetGold.text = "- 恭喜获得" + barrierBean.receivePoint + "金币 -"
            val ivGetIcon = dialogView.findViewById<ImageView>(R.id.iv_get_icon)
            val huaweiImg = LayoutEnum.getDialogGetGoldImg(activity.packageName)
            ivGetIcon.setImageResource(huaweiImg)
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        if (!activity.isFinishing) dialog.show()
        return dialog
    }

    /**
     * welfare Success dialog
     *
     * @param activity Activity
     * @param isDouble whether the double button is shown
     * @param data received gold data
     * @param onClose called after the dialog is closed
     * @param onDouble called with the dialog when doubling is requested
     */
    fun showGetwelfareDialog(
            activity: Activity?,
            isDouble: Boolean,
            data: ReceiveGoldData,
            onClose: () -> Unit, onDouble: (Dialog) -> Unit,
    ) {
        if (activity == null || activity.isDestroyed) {
            return
        }

        val customDialog = CustomDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_welfare_success, null)
        val tvLotteryNum = dialogView.findViewById<TextView>(R.id.tv_lottery_num)
        val tvGoldNum = dialogView.findViewById<TextView>(R.id.tv_gold_num)
        val tvKnow = dialogView.findViewById<TextView>(R.id.tv_know)
        val rlDouble = dialogView.findViewById<RelativeLayout>(R.id.rl_double)
        val ivClose = dialogView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
        // isDouble chooses exactly one action: the double row, which hands the dialog to onDouble
        // without dismissing, or the plain acknowledge button, which dismisses and calls onClose.
        if (isDouble) {
            tvKnow.visibility = View.GONE
            rlDouble.visibility = View.VISIBLE
        } else {
            tvKnow.visibility = View.VISIBLE
            rlDouble.visibility = View.GONE
        }
        tvGoldNum.text = data.receivePoint.toString()

        tvKnow.setOnClickListener {
            customDialog.dismiss()
            onClose()
        }
        rlDouble.setOnClickListener {
            onDouble(customDialog)
        }
        ivClose.setOnClickListener {
            customDialog.dismiss()
            onClose()
        }
        customDialog.setContentView(dialogView)
        if (!activity.isFinishing) customDialog.show()
    }


    /**
     * welfare success dialog: the welfare dialog under the names PrizeDetailActivity uses
     */
    fun showWelfareSuccessDialog(
        context: Activity?,
        showButton: Boolean,
        content: ReceiveGoldData,
        onClose: () -> Unit,
        onConfirm: (Dialog) -> Unit
    ) = showGetwelfareDialog(context, showButton, content, onClose, onConfirm)


    /**
     * Display Mac Intro Dialog
     *
     * @param activity Activity
     * @return the dialog
     */
    fun showWifiUnshareMacIntroDialog(activity: Activity): Dialog {
        val customDialog = CustomDialog(activity)
        val dialogView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_wifi_unshare_mac_intro, null)
        val tvClose = dialogView.findViewById<TextView>(R.id.tv_close)
        tvClose.setOnClickListener { customDialog.dismiss() }
        customDialog.setContentView(dialogView)
        if (!activity.isFinishing) customDialog.show()
        return customDialog
    }


    /**
     * Display wifi info dialog
     *
     * @param context hosting activity, a MainActivity
     * @param wifiObj Wifi
     * @param onConnectDirectly connect without password
     * @param onConnectByPassword connect with password
     * @param onClickWifiInfo show wifi info
     * @return the dialog
     */
    fun showWifiInfoDialog(
        context: Activity, wifiObj: WifiObj,
        onConnectDirectly: () -> Unit,
        onConnectByPassword: () -> Unit,
        onClickWifiInfo: () -> Unit
    ): Dialog {
        //init dialog
        val dialog = CustomDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_info, null)
        val flRoot = view.findViewById<FrameLayout>(R.id.fl_root)
        val tvWifiName = view.findViewById<TextView>(R.id.tv_wifi_name)
        val ivWifiLock = view.findViewById<ImageView>(R.id.iv_wifi_lock)
        val tvDirectly = view.findViewById<View>(R.id.tv_directly)
        val tvByPassword = view.findViewById<View>(R.id.tv_by_password)
        val tvWifiInfo = view.findViewById<View>(R.id.tv_wifi_info)
        val tv_look_password = view.findViewById<View>(R.id.tv_look_password)
        val tv_cancel = view.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
        val adView = view.findViewById<TTNativeAdView>(com.jallenia.base.R.id.ad_view)

        (context as MainActivity).loadFeedAd(adView, "DialogHelper_showWifiInfoDialog")
        tvWifiName.text = wifiObj.name
        // Security type comes from the capabilities string and matters only for the no-password
        // check below.
        val type = WifiSecurityParser.parse(wifiObj.capabilities)
        // Order matters: a connecting network hides both connect actions even if it is also shared
        // or open.
        if (wifiObj.isConnecting) {
            ViewUtil.hide(tvDirectly)
            ViewUtil.hide(tvByPassword)
            ivWifiLock.setImageResource(R.drawable.icon_wifi_info_unlock)
        } else if (wifiObj.isConnected || wifiObj.isSharedWifi || type == WifiSecurityParser.SecurityType.NO_PASSWORD) { //已连接或分享wifi或无密码显示连接
            ViewUtil.show(tvDirectly)
            ivWifiLock.setImageResource(R.drawable.icon_wifi_info_unlock)
        } else {
            ViewUtil.hide(tvDirectly)
            ivWifiLock.setImageResource(R.drawable.icon_wifi_info_locked)
        }
        // Hidden in every state, whatever the wifi's status.
        ViewUtil.hide(tv_look_password)
        // A tap anywhere on the root frame closes the dialog.
        flRoot.setOnClickListener { dialog.dismiss() }
        tvDirectly.clickDelay { onConnectDirectly() }
        tvByPassword.clickDelay { onConnectByPassword() }
        tvWifiInfo.clickDelay { onClickWifiInfo() }
        tv_look_password.clickDelay {
            dialog.dismiss()
            Toast.makeText(context, wifiObj.name, Toast.LENGTH_SHORT).show()
        }
        //click cancel
        tv_cancel.clickDelay { dialog.dismiss() }
        dialog.setContentView(view)
        if (!context.isFinishing) dialog.show()
        return dialog
    }

    /**
     * bottom task dialog
     *
     * @param activity Activity
     * @param initialProgress minimum points
     * @param maxProgress maximum points
     * @param onSignIn called after the close button dismisses the dialog
     * @param onStartTask called with the dialog when the go button is clicked
     */
    fun showBottomTaskDialog(
        activity: Activity,
        initialProgress: Int,
        maxProgress: Int,
        onSignIn: () -> Unit,
        onStartTask: (Dialog) -> Unit
    ) {
        try {
            val customDialog = CustomDialog(activity)
            val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_task, null)
            val tvPoinMin = dialogView.findViewById<TextView>(R.id.tv_min)
            val tvPoinMax = dialogView.findViewById<TextView>(R.id.tv_max)
            val ivClose = dialogView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)
            val tvGo = dialogView.findViewById<TextView>(R.id.tv_go)
            tvPoinMin.text = initialProgress.toString()
            tvPoinMax.text = maxProgress.toString()
            ivClose.setOnClickListener {
                customDialog.dismiss()
                // Despite its name, onSignIn runs after the close icon dismisses the dialog.
                onSignIn()
            }
            tvGo.setOnClickListener {
                onStartTask(customDialog)
            }
            customDialog.setContentView(dialogView)
            // The window is resized to match parent in the show listener, so the size is set after
            // show() has created the window's attributes.
            customDialog.setOnShowListener {
                val window = customDialog.window
                window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
            // Back press or an outside tap closes the dialog without calling either callback.
            customDialog.setCanceledOnTouchOutside(true)
            customDialog.setCancelable(true)
            // Unlike the other dialogs, this one checks isDestroyed rather than isFinishing.
            if (!activity.isDestroyed) customDialog.show()
        } catch (e: Exception) {
            return
        }

    }

    /**
     * open wifi guard dialog
     * @param activity Activity
     * @param wifiName name of the wifi
     * @param onConfirm called after confirming
     * @return the dialog
     */
    fun showOpenWifiGuardDialog(activity: Activity, wifiName: String, onConfirm: () -> Unit): Dialog {
        val customDialog = CustomDialog(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_open_wifi_guard, null)
        val tv_name = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_name)
        val tv_confirm = dialogView.findViewById<TextView>(R.id.tv_confirm)
        val tv_cancel = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)

        // The resource text is a format template; wifiName fills its placeholder through
        // String.format.
        val format = String.format(activity.getText(R.string.wifi_text_open_wifi_guard).toString(), wifiName)
        tv_name.text = format
        tv_cancel.setOnClickListener { customDialog.dismiss() }
        tv_confirm.setOnClickListener {
            customDialog.dismiss()
            onConfirm()
        }
        // Countdown starts at 10 and is given the confirm view and the timer, ticking every second
        // from zero delay.
        val i = intArrayOf(10)
        val timer = Timer()
        val timerTask = WifiGuardCountdownTask(activity, i, tv_confirm, timer)
        timer.schedule(timerTask, 0, 1000)

        // Cancelling on dismiss stops the timer after confirm, cancel or back press alike.
        customDialog.setOnDismissListener { // 取消定时器
            timerTask.cancel()
            timer.cancel()
        }
        customDialog.setContentView(dialogView)
        if (!activity.isFinishing) customDialog.show()
        return customDialog
    }


    /**
     * 加wifi密码dialog
     *
     * @param context   上下文
     * @param wifiObj   wifi
     * @param onConfirm 输入的密码和是否分享的回调
     */
    fun showConnectWifiDialog(context: Activity, wifiObj: WifiObj, onConfirm: (String, Boolean) -> Unit): Dialog {
        val customDialog = CustomDialog(context)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_connect_wifi, null)
        val ib_close = dialogView.findViewById<View>(R.id.ib_close)
        val tv_name = dialogView.findViewById<TextView>(com.jallenia.ad.R.id.tv_name)
        val et_password = dialogView.findViewById<EditText>(R.id.et_password)
        val iv_watch_password = dialogView.findViewById<ImageView>(R.id.iv_watch_password)
        val tv_confirm = dialogView.findViewById<TextView>(R.id.tv_confirm)

        val ll_shareWifi = dialogView.findViewById<LinearLayout>(R.id.ll_shareWifi)
        val rb_share_wifi = dialogView.findViewById<RadioButton>(R.id.rb_share_wifi)
        val tv_uncheck_txt = dialogView.findViewById<TextView>(R.id.tv_uncheck_txt)
        val ll_checked_txt = dialogView.findViewById<LinearLayout>(R.id.ll_checked_txt)
        val tv_share_intro = dialogView.findViewById<TextView>(R.id.tv_share_intro)

        //分享wifi
        tv_name.text = "连接 " + wifiObj.name
        // The share choice is kept in isSelected, not in the radio button's checked state, and
        // starts unselected on each showing.
        rb_share_wifi.isSelected = false
        // The row and the radio button each flip the flag; a tap on the button is handled by its
        // own listener, so one tap toggles once.
        ll_shareWifi.setOnClickListener {
            rb_share_wifi.isSelected = !rb_share_wifi.isSelected
        }
        rb_share_wifi.setOnClickListener { rb_share_wifi.isSelected = !rb_share_wifi.isSelected }
         tv_share_intro.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", "http://help.example/function.html")
            context.startActivity(intent)
        }
        // Posting delays the keyboard request until the view has been attached and laid out; a
        // direct call during setup could not focus a view that is not yet on screen.
        tv_confirm.post { KeyboardUtil.showSoftKeyboard(et_password) }
        et_password.addTextChangedListener(PasswordTextWatcher(tv_confirm))

        // 输入框显示切换密码的icon
        var isHidePassword = true
        // 显示或隐藏明文与密码
        iv_watch_password.setOnClickListener {
            // Changing the transformation method can move the cursor, so its position is saved and
            // restored with setSelection.
            val index = et_password.selectionStart
            if (isHidePassword) {
                iv_watch_password.setImageResource(R.drawable.icon_hide_password)
                et_password.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                iv_watch_password.setImageResource(R.drawable.icon_show_password)
                et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            et_password.setSelection(index)
            isHidePassword = !isHidePassword
        }

        ib_close.setOnClickListener { customDialog.dismiss() }
        tv_confirm.setOnClickListener {
            customDialog.dismiss()
            onConfirm(et_password.text.toString(), rb_share_wifi.isSelected)
        }

        // The keyboard is hidden on every dismissal, whichever control closed the dialog.
        customDialog.setOnDismissListener { KeyboardUtil.hideSoftKeyboard(et_password) }

        customDialog.setContentView(dialogView)
        customDialog.setSetTranslucentStatusBar(false)
        if (!context.isFinishing) customDialog.show()

        return customDialog
    }

    /**
     * splash login fail dialog
     *
     * @param context Context
     * @param onLogin  onLoginCallback
     * @return the dialog
     */
    fun showSplashLoginFailDialog(context: Activity, onLogin: () -> Unit): Dialog {
        val customDialog = CustomDialog(context)
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_splash_login_fail, null)
        val tv_visit_login = dialogView.findViewById<TextView>(R.id.tv_visit_login)
        val tv_not_now_login = dialogView.findViewById<TextView>(R.id.tv_not_now_login)
        val iv_close = dialogView.findViewById<ImageView>(com.jallenia.ad.R.id.iv_close)

        tv_visit_login.clickDelay {
            customDialog.dismiss()
            onLogin()
        }
        tv_not_now_login.clickDelay {
            customDialog.dismiss()
            onLogin()
        }
        iv_close.clickDelay {
            customDialog.dismiss()
            onLogin()
        }
        customDialog.setContentView(dialogView)
        customDialog.setCanceledOnTouchOutside(false)
        customDialog.setCancelable(false)
        if (!context.isFinishing) customDialog.show()
        return customDialog
    }
}
