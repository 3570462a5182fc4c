/*
 * Initializes ByteDance AppLog and the DP video SDK, and builds short-video draw widgets. init
 * must run first, because it assigns config, which initDpSdk reads. A failure reported either by
 * an exception or by the listener's false result triggers a retry, and both paths check the shared
 * hasReInit flag.
 */
package unnamed

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.jallenia.base.constants.Constants
import com.jallenia.base.util.LogUtil
import com.qq.e.R

object ThirdPartySdkInit {

    lateinit var  config: DPSdkConfig
    /**
     * Becomes true once a retry has been started; both failure paths check it before retrying.
     */
    var hasReInit = false
    class InitCompleteListener(val context: Context): DPSdkConfig.InitListener{
        override fun onInitComplete(result: Boolean) {
            LogUtil.d("jdoe", "init result=$result,hasReInit=$hasReInit");
            //init sdk fail
            if (!result && !hasReInit) {

                initDpSdk(context)

                //re-init sdk
                hasReInit = true;
            }
        }
    }

    fun init(context: Context) {


        val appLog = InitConfig(Constants.DPSDK_APP_ID, context.getString(R.string.app_name))
        appLog.setUriConfig(0);
        appLog.setAutoTrackEnabled(true);
        appLog.setImeEnable(true);
        AppLog.init(context, appLog);


        // config must be built before initDpSdk runs, since initDpSdk reads this lateinit
        // property.
        config = DPSdkConfig.Builder()
            .debug(false)
            .needInitAppLog(false)//视频SDK是否初始化AppLog
            .initListener(InitCompleteListener(context)) //初始化回调，初始化失败时重新init
            .build()

        initDpSdk(context)
    }

    private fun initDpSdk(context: Context){
        LogUtil.e("mtan-thirdSdk-pangleVideo")
        try {
            DPSdk.init(context, "Pangle_DPSDK_Setting.json", config)
        }catch (e:Exception){
            e.printStackTrace()
            if (!hasReInit){
                // The flag is set before the recursive call, so a second exception inside that
                // call does not retry again.
                hasReInit=true
                initDpSdk(context)
            }
        }
    }

    /**
     * 创建短视频信息流
     */
    fun createDrawWidget(listener: IDPDrawListener = object : IDPDrawListener() {
    }):IDPWidget {
        // The close button is hidden; the default listener overrides nothing.
        val params = DPWidgetDrawParams.obtain()
            .hideClose(true,null)
            .listener(listener)
        return DPSdk.factory().createDraw(params)
    }
}
