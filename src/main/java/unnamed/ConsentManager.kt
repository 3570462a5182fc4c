/*
 * Reads consent from the MMKV flag on every call instead of caching it, and offers the dialogs
 * used around permission requests. Everything except initAdSdkAsync sits on the companion, and the
 * single instance is built when the companion loads.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.util.MMKVUtil

/**
 * 用户协议与隐私同意：同意后存 MMKV is_accept_agreement；以及权限说明弹窗
 */
class ConsentManager private constructor() {

    companion object {
        private const val KEY_ACCEPT_AGREEMENT = "is_accept_agreement"

        private val instance = ConsentManager()

        fun getInstance(): ConsentManager = instance

        /**
         * 用户是否同意过用户协议与隐私政策
         */
        fun isAccepted(): Boolean = MMKVUtil.get(KEY_ACCEPT_AGREEMENT, false) as Boolean

        /**
         * 是否还有待用户确认的协议（尚未同意）
         */
        fun isAgreementPending(): Boolean = !isAccepted()

        /**
         * 按手机厂商区分的渠道号
         */
        fun realChannel(): String = AppInfo.realChannel.value

        /**
         * 申请权限时在顶部说明用途，权限结果回来后由调用方关闭
         */
        fun showPermissionDialog(activity: Activity, type: DialogType): AlertDialog {
            // Not cancelable, so back presses or outside taps cannot close it; only the caller's
            // dismiss on the returned dialog does.
            val dialog = AlertDialog.Builder(activity)
                .setTitle(type.title)
                .setMessage(type.message)
                .setCancelable(false)
                .create()
            // Set before show; with no window, the default position stays.
            dialog.window?.setGravity(Gravity.TOP)
            dialog.show()
            return dialog
        }

        /**
         * 权限被永久拒绝时提示去设置页开启
         */
        fun showConsentDialog(activity: Activity, onGoSettings: () -> Unit, onCancel: () -> Unit) {
            AlertDialog.Builder(activity)
                .setMessage("权限已被拒绝，请到设置中开启")
                .setCancelable(false)
                .setPositiveButton("去设置") { _, _ -> onGoSettings() }
                .setNegativeButton("取消") { _, _ -> onCancel() }
                .show()
        }
    }

    /**
     * 在主线程稍后初始化广告 SDK；requireConsent 为 true 时只在用户同意协议后初始化
     */
    fun initAdSdkAsync(app: Application, requireConsent: Boolean) {
        // Without consent it returns without scheduling anything, and nothing here retries later.
        if (requireConsent && !isAccepted()) return
        // post queues the call on the main looper even when already on the main thread, so it runs
        // after the current message.
        Handler(Looper.getMainLooper()).post {
            AppConfig.getInstance.initAdSdk(app)
        }
    }
}
