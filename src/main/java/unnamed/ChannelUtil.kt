package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * 读取 Manifest 中 application 的 meta-data "CHANNEL" 渠道号
 */
object ChannelUtil {

    private const val CHANNEL_KEY = "CHANNEL"

    /**
     * 渠道号，未配置时返回 null
     */
    fun getChannel(context: Context): String? {
        val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest declares none; a numeric value such as 1001 comes
        // back as "1001".
        return appInfo.metaData?.get(CHANNEL_KEY)?.toString()
    }
}
