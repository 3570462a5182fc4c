/*
 * Shows a full-screen consent dialog that the user cannot cancel, with clickable service and
 * privacy links, then records acceptance and hands control back to the host. onViewReady fills the
 * title texts and starts a coroutine that appends a report ID to the user text once that ID
 * appears in MMKV storage. It then inflates one of two bottom layouts, chosen by ConsentManager
 * and the channel. Agreeing saves is_accept_agreement, runs the callback given to setOnGranted,
 * clears it and dismisses; disagreeing dismisses and finishes the host activity.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.clickDelay
import com.jallenia.wifi.ui.other.activity.WebViewActivity
import com.jallenia.wifi.view.SmoothCheckBox
import com.csxc.sharewifi.R
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AgreementDialog : FullScreenDialogFragment {
    /**
     * Main-thread scope that owns the report-ID polling job; onDestroy cancels it so the loop
     * cannot outlive the dialog.
     */
    private val scope = MainScope()
    /**
     * Set through setOnGranted and cleared right after it runs, so a repeated agree tap cannot
     * invoke it a second time.
     */
    private var grantedCallback: (() -> Unit)? = null
    private var isFirstStep: Boolean = true
    private var hostActivity: AppCompatActivity? = null

    /**
     * Leaves hostActivity null, so onViewReady returns before setting any text or listener.
     */
    constructor() : super()

    /**
     * Inflates dialog_agreement through the superclass and keeps the activity used for strings,
     * link colors and finishing on disagree.
     */
    constructor(mActivity: AppCompatActivity) : super(R.layout.dialog_agreement) {
        this.hostActivity = mActivity
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onViewReady(viewLayout: View) {
        super.onViewReady(viewLayout)

        if (hostActivity == null) {
            return
        }

        // Back presses and outside taps do not close the dialog, so the user leaves it through the
        // agree or disagree controls.
        this@AgreementDialog.isCancelable = false
        val tvUsers = viewLayout.findViewById<TextView>(R.id.tv_users)
        val licenseAd = viewLayout.findViewById<FrameLayout>(R.id.license_ad)
        val tvTips = viewLayout.findViewById<TextView>(R.id.tvTips)
        // Both tip lines put the app name into the placeholder of a format string resource.
        tvTips.text = String.format(
            getString(R.string.agreement_dialog_title2),
            getString(R.string.app_name)
        )
        val tvTips2 = viewLayout.findViewById<TextView>(R.id.tvTips2)

        tvTips2.text = String.format(
            getString(R.string.agreement_dialog_context9),
            getString(R.string.app_name)
        )
        // 轮询上报ID，拿到后追加到用户文案后面；弹窗不再显示时停止
        scope.launch(Dispatchers.IO) {
            // Reads MMKV on the IO dispatcher once per second, and an empty value means the ID is
            // not available yet. The loop ends after a found value is appended once, or when
            // isShowing() is false, which still waits one last delay before exiting.
            var ready = true
            while (ready) {
                val qAIDResult = MMKVUtil.get("report_id_business_id", "") as String
                if (qAIDResult.isEmpty()) {
                    val showing = isShowing()
                    if (!showing) ready = false
                    delay(1000)
                } else {
                    // TextView updates must run on the main thread, hence the switch; for example
                    // a value 42 turns the text into the old text followed by (42)：.
                    withContext(Dispatchers.Main) {
                        tvUsers.text = StringBuffer(
                            tvUsers.text
                        ).append("($qAIDResult)：")
                    }
                    ready = false
                }
            }
        }
        val v1 = viewLayout.findViewById<ViewStub>(R.id.v_bottom_one)
        val v2 = viewLayout.findViewById<ViewStub>(R.id.v_bottom_two)
        // 定义用户协议URL
        val serviceUrl = "https://dashboard.example/service?appId=100&aliasCode=${AppInfo.channel}"
        // 定义隐私政策协议URL
        val policyUrl = "https://dashboard.example/policy?appId=100&aliasCode=${AppInfo.channel}"
        // A pending agreement on channel 003 gets the layout where the box is ticked first and
        // agree is pressed after; every other case gets the layout where tapping agree toggles the
        // checkbox. A ViewStub can be inflated only once, and only one of the two is inflated
        // here.
        if (ConsentManager.isAgreementPending() && AppInfo.channel == "003") {
            val inflatedV2: View = v2.inflate()
            val butAgreement = inflatedV2.findViewById<TextView>(R.id.but_agreement)
            val btnAgree = inflatedV2.findViewById<View>(R.id.buAgree)
            val textDisagree = inflatedV2.findViewById<TextView>(R.id.tvDisagree)
            val checkBox = inflatedV2.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            // 服务协议
            val ssb2 = SpannableStringBuilder(hostActivity?.getString(R.string.agreement_dialog_context4))
            val serviceSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Both links are drawn in agreement_bg without underline; hostActivity is
                    // non-null here because of the early return above.
                    ds.color = ContextCompat.getColor(hostActivity!!, R.color.agreement_bg)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // Opens WebViewActivity with the agreement address in the url extra; nothing
                    // starts if the fragment is detached and context is null.
                    val mIntent = Intent(context, WebViewActivity::class.java)
                    mIntent.putExtra("url", serviceUrl)
                    context?.startActivity(mIntent)
                }
            }
            // 隐私政策
            val policySpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(hostActivity!!, R.color.agreement_bg)
                }
                override fun onClick(widget: View) {
                    val mIntent = Intent(context, WebViewActivity::class.java)
                    mIntent.putExtra("url", policyUrl)
                    context?.startActivity(mIntent)
                }
            }
            // 这里的数字跟文案中的位置要一致
            ssb2.setSpan(serviceSpan, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 用户协议
            // 这里加这行代码才有绑定点击链接的效果
            butAgreement.movementMethod = LinkMovementMethod.getInstance()
            // 这里的数字跟文案中的位置要一致
            ssb2.setSpan(policySpan, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 隐私政策
            // The text is set after both spans are attached. End offsets are exclusive, so 5..11
            // covers the six characters at indices 5–10 and 12..18 those at 12–17; a resource
            // string shorter than 18 characters makes setSpan throw.
            butAgreement.text = ssb2
            checkBox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {
                    // 判断checkbox的勾选状态，并动态更改字体颜色和背景颜色
                    val tv = btnAgree as TextView
                    if (isChecked) {
                        tv.background = AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.shape_license_red
                        )
                        tv.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        tv.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.shape_main)
                        tv.setTextColor(Color.parseColor("#999999"))
                    }
                }

                override fun onChecked() {

                }
            })
            btnAgree.clickDelay {
                // Agreeing here requires the box to be ticked; otherwise a toast shows
                // agreement_dialog_context21 and the dialog stays open.
                if (checkBox.isChecked) {
                    // Acceptance is persisted before the callback runs; the callback is then
                    // cleared and the dialog dismissed.
                    MMKVUtil.save("is_accept_agreement", true)
                    grantedCallback?.invoke()
                    grantedCallback = null
                    dismiss()
                } else {
                    ToastUtils.showLong(getText(R.string.agreement_dialog_context21))
                }
            }
            // Disagreeing while isFirstStep is true dismisses the dialog and finishes the host
            // activity.
            textDisagree.setOnClickListener {
                if (isFirstStep) {
                    dismiss()
                    hostActivity?.finish()
                } else {
                    isFirstStep = true
                    textDisagree.text = hostActivity?.getString(R.string.agreement_dialog_context8)
                }
            }
        } else {
            // Same link text and spans as the other branch; only the agree and disagree wiring
            // differs.
            val inflateV1 = v1.inflate()
            val tv = inflateV1.findViewById<TextView>(R.id.but_agreement)
            val btnNext = inflateV1.findViewById<TextView>(R.id.tvDisagree)
            val btnAgree = inflateV1.findViewById<View>(R.id.buAgree)
            val checkBox = inflateV1.findViewById<SmoothCheckBox>(R.id.buAgree_ico)
            val ssb = SpannableStringBuilder(hostActivity?.getString(R.string.agreement_dialog_context4))
            val serviceSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(hostActivity!!, R.color.agreement_bg)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    val mIntent = Intent(context, WebViewActivity::class.java)
                    mIntent.putExtra("url", serviceUrl)
                    context?.startActivity(mIntent)
                }
            }

            val policySpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(hostActivity!!, R.color.agreement_bg)
                }
                override fun onClick(widget: View) {
                    val mIntent = Intent(context, WebViewActivity::class.java)
                    mIntent.putExtra("url", policyUrl)
                    context?.startActivity(mIntent)
                }
            }
            // 这里的数字跟文案中的位置要一致
            ssb.setSpan(serviceSpan, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 用户协议
            // 这里加这行代码才有绑定点击链接的效果
            tv.movementMethod = LinkMovementMethod.getInstance()
            // 这里的数字跟文案中的位置要一致
            ssb.setSpan(policySpan, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 隐私政策
            tv.text = ssb
            checkBox.setOnCheckedChangeListener(object : SmoothCheckBox.OnCheckedChangeListener {
                override fun onCheckedChanged(checkBox: SmoothCheckBox, isChecked: Boolean) {

                }

                override fun onChecked() {
                    // In this layout acceptance is recorded from the listener's onChecked rather
                    // than from the button click.
                    MMKVUtil.save("is_accept_agreement", true)
                    grantedCallback?.invoke()
                    grantedCallback = null
                    dismiss()
                }
            })

            btnAgree.clickDelay {
                // Tapping agree flips the checkbox with the second argument true, and the grant
                // itself runs through the listener's onChecked above.
                checkBox.setChecked(!checkBox.isChecked, true)
            }
            // Same disagree handling as the other layout, using this layout's tvDisagree view.
            btnNext.setOnClickListener {
                if (isFirstStep) {
                    dismiss()
                    hostActivity?.finish()
                } else {
                    isFirstStep = true
                    btnNext.text = hostActivity?.getString(R.string.agreement_dialog_context8)
                }
            }
        }
    }

    /**
     * 设置授权成功后的回调
     */
    fun setOnGranted(onGranted: () -> Unit) {
        // Replaces any earlier callback. It must be set before the user agrees, since the grant
        // paths only invoke whatever is stored at that moment.
        grantedCallback = onGranted
    }
}
