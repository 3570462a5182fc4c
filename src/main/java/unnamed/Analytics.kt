/*
 * Reports analytics events to the Umeng SDK and, for qualifying apps, builds a parameter map on a
 * background coroutine. Each onEvent checks the context, sends the event to MobclickAgent, and
 * then uses the package name and AppInfo.channel to decide whether to continue. The three track
 * helpers all forward to the one-argument onEvent.
 */
package unnamed

import android.content.Context
import com.jallenia.base.enums.ApplicationEnum
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.DeviceUtil
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 职责：友盟事件上报使用
 */
object Analytics {
    /**
     * This overload passes AppInfo.channel to Umeng as the event label.
     */
    fun onEvent(context: Context?,event: String){
        if (context == null)return
        MobclickAgent.onEvent(context,event,AppInfo.channel)
        // Returns after the Umeng call when the package matches ApplicationEnum.key and the
        // channel is not "002"; any other package always continues.
        if (context.packageName == ApplicationEnum.key.packageName&&AppInfo.channel!="002")return
        // The appId is "2" for the key package and "1" otherwise, so the key package on channel
        // "002" yields "2".
        val appId = if (context.packageName == ApplicationEnum.key.packageName) {
            "2"
        } else "1"
        // runCatching wraps the launch call, so an exception raised while starting the coroutine
        // is captured instead of reaching the caller.
        GlobalScope.runCatching {
            launch(Dispatchers.Default) {
                val params = HashMap<String, Any?>().apply {
                    put("appId", appId)
                    put("action", event)
                    put("uuid", DeviceUtil.getAndroidId())
                    put("customerId", LoginManager.userId)
                    put("actionValue", "")
                }
            }
        }
    }

    fun onEvent(context: Context?,event: String,value:String){
        if (context == null)return
        // Here the caller's value is the Umeng label, not the channel.
        MobclickAgent.onEvent(context,event,value)
        if (context.packageName == ApplicationEnum.key.packageName&&AppInfo.channel!="002")return
        val appId =
            if (context.packageName == ApplicationEnum.key.packageName) {
                "2"
            } else "1"
        val eventValue = "$event,$value"
        GlobalScope.runCatching {
            launch(Dispatchers.Default) {
                val params = HashMap<String, Any?>().apply {
                    put("appId", appId)
                    put("action", event)
                    put("uuid", DeviceUtil.getAndroidId())
                    put("customerId", LoginManager.userId)
                    // actionValue carries value, while the one-argument overload sends an empty
                    // string.
                    put("actionValue", value)
                }
            }
        }
    }

    fun trackEvent(context: Context?, event: String) = onEvent(context, event)

    fun track(context: Context?, event: String) = onEvent(context, event)

    fun trackEventStrong(context: Context?, event: String) = onEvent(context, event)
}
