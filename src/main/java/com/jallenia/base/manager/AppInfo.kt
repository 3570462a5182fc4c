/*
 * Holds app-wide parameters that init fills in: the version name and code from the package
 * manager, a channel string, and a RealChannel chosen from the device manufacturer. Until init
 * runs, the fields keep their defaults: empty strings, 0 and DEFAULT. Channel resolution first
 * asks ChannelUtil, falling back to "001" when it gives null or empty. It consults ApkChannelUtil
 * only when that result is outside a fixed set of codes.
 */
package com.jallenia.base.manager

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.jallenia.base.util.LogUtil
import unnamed.ApkChannelUtil
import unnamed.ChannelUtil
import java.util.Locale

/**
 * 应用相关参数
 */
object AppInfo {
    enum class RealChannel(var value: String) {
        OPPO("001"),
        VIVO("002"),
        XIAOMI("003"),
        HUEWAI("004"),
        DEFAULT("000")
    }

    var TAG = AppInfo::class.java.simpleName
    /**
     * 应用用户Token
     */
    var token = ""

    /**
     * 应用版本号
     */
    var versionCode = 0

    /**
     * 应用渠道
     */
    var channel = ""

    /**
     * 应用版本名
     */
    var version = ""

    var realChannel: RealChannel = RealChannel.DEFAULT


    /**
     * 获取应用版本名
     */
    private fun getAppVersion(context: Context): String {
        // Any failure while looking up the package info yields an empty string rather than
        // propagating.
        return try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            pi.versionName
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * 获取应用版本号
     */
    private fun getAppVersionCode(context: Context): Int {
        // Lookup failures yield 0, the same value as the field's default before init.
        return try {
            val pi = context.packageManager.getPackageInfo(context.packageName, 0)
            pi.versionCode
        } catch (ex: Exception) {
            0
        }
    }

    /**
     * Compares the lowercased manufacturer against the enum names in the order HUEWAI, VIVO,
     * XIAOMI, OPPO, so the first substring hit wins. For example, "xiaomi" gives XIAOMI, while an
     * empty or unmatched string gives DEFAULT.
     */
    fun getRealChannel1(): RealChannel {
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        if (TextUtils.isEmpty(manufacturer)) {
            return RealChannel.DEFAULT
        }
        LogUtil.d(TAG, manufacturer)
        if (manufacturer.contains(RealChannel.HUEWAI.name.lowercase(Locale.getDefault())))
            return RealChannel.HUEWAI
        else if (manufacturer.contains(RealChannel.VIVO.name.lowercase(Locale.getDefault())))
            return RealChannel.VIVO
        else if (manufacturer.contains(RealChannel.XIAOMI.name.lowercase(Locale.getDefault())))
            return RealChannel.XIAOMI
        else if (manufacturer.contains(RealChannel.OPPO.name.lowercase(Locale.getDefault())))
            return RealChannel.OPPO
        return RealChannel.DEFAULT
    }

    /**
     * 获取App渠道名称
     */
    private fun getChannelName(context: Context): String {
        // Null and empty channel values both collapse to "001".
        val channel: String = ChannelUtil.getChannel(context) ?: return "001"
        return channel.ifEmpty { "001" }
    }

    /**
     * 初始化
     */
    fun init(context: Context) {
        version = getAppVersion(context)
        channel = getChannelName(context)
        // Any code outside this list is replaced by ApkChannelUtil's value. If that is empty, the
        // ChannelUtil result or "001" is used again. For example, "007" is passed to
        // ApkChannelUtil, which returns "", so getChannelName is called again.
        if (channel !="001" && channel !="002" && channel !="003" && channel !="004" && channel !="013" && channel !="005"){
            channel = ApkChannelUtil.getChannel(context.applicationContext)
            if (channel =="")
                channel = getChannelName(context)
        }
        versionCode = getAppVersionCode(context)
        realChannel = getRealChannel1()
        LogUtil.d(TAG, "${realChannel.name}  ${realChannel.value}")
    }
}
