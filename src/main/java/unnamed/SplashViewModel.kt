/*
 * Makes two calls to the server. loadAppConfig sends the channel and version and publishes the
 * config only on success. checkLogin logs in as a guest with the Android ID and channel. It calls
 * onFail both for a non-success result and from the third handler given to launch, so the caller
 * hears of a failure either way.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.AppConfigBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.DeviceUtil
import kotlin.to

/**
 * 启动页：拉取应用配置；未登录时以设备游客身份登录
 */
class SplashViewModel : BaseViewModel<BaseRepository<*>>() {

    private val appConfig = MutableLiveData<AppConfigBean>()

    // Exposed read-only, so only this model can set the config.
    fun appConfigLiveData(): LiveData<AppConfigBean> = appConfig

    /**
     * 只有成功时才发送配置；失败时页面保留原有配置
     */
    fun loadAppConfig() {
        launch({
            execute {
                api.appConfig(hashMapOf("channel" to AppInfo.channel, "version" to AppInfo.version))
            }
        }, {
            if (it is Result.Success) {
                appConfig.value = it.data
            }
        })
    }

    /**
     * 游客登录：成功时先保存登录信息再回调 onSuccess，其余结果回调 onFail
     */
    fun checkLogin(onSuccess: () -> Unit, onFail: () -> Unit) {
        launch({
            execute {
                api.guestLogin(hashMapOf("deviceId" to DeviceUtil.getAndroidId(), "channel" to AppInfo.channel))
            }
        }, {
            if (it is Result.Success) {
                // The login info is saved before onSuccess runs, so code started by onSuccess
                // already sees the logged-in state.
                LoginManager.setLoginInfo(it.data)
                onSuccess()
            } else {
                onFail()
            }
        }, {
            onFail()
        })
    }
}
