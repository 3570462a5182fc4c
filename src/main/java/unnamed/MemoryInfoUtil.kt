/*
 * Formats device memory figures from the Android ActivityManager as strings. Each method refills
 * the one shared MemoryInfo object before reading it, so every call sees fresh values, while calls
 * from several threads share that object.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import java.math.BigDecimal

object MemoryInfoUtil {

    /**
     * The service is fetched once, when the object is first used, from the application context.
     */
    var activityManager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    var memoryInfo = ActivityManager.MemoryInfo()


    fun getAvailableMemoryGb(): String {
        activityManager.getMemoryInfo(memoryInfo)
        // Bytes are divided by 1024^3 and rounded half-up to one decimal, so 3,758,096,384 bytes
        // gives "3.5G".
        return BigDecimal(memoryInfo.availMem).divide(BigDecimal(1024 * 1024 * 1024), 1, BigDecimal.ROUND_HALF_UP).toString() + "G"
    }


    fun getTotalMemoryGb(): String {
        activityManager.getMemoryInfo(memoryInfo)
        return BigDecimal(memoryInfo.totalMem).divide(BigDecimal(1024 * 1024 * 1024), 1, BigDecimal.ROUND_HALF_UP).toString() + "G"
    }

    // 计算内存使用率
    fun getMemoryUsagePercent(): String {

        activityManager.getMemoryInfo(memoryInfo)

        LogUtil.i(">>>availMem ${memoryInfo.availMem / (1024 * 1024)}  totalMem ${memoryInfo.totalMem / (1024 * 1024)}" +
                "   threshold ${memoryInfo.threshold / (1024 * 1024)}")
        // Used share is 1 minus avail/total at two places, times 100, with no percent sign: 3 GB
        // free of 8 GB gives 0.375, which rounds to 0.38 and yields "62.00".
        return BigDecimal(1)
            .subtract(
                BigDecimal(memoryInfo.availMem)
                    .divide(BigDecimal(memoryInfo.totalMem), 2, BigDecimal.ROUND_HALF_UP)
            ).multiply(BigDecimal(100)).toString()
    }

}
