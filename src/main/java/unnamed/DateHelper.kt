/*
 * Reads the device clock through Calendar and System.currentTimeMillis, so every result follows
 * the current local date and time.
 */
package unnamed

import com.jallenia.base.util.TimeUtil
import java.util.Calendar
import java.util.Date

/**
 * 日期工具
 */
object DateHelper {

    /**
     * 今天的日期，yyyy-MM-dd
     */
    fun today(): String = formatDate(System.currentTimeMillis())

    /**
     * 毫秒时间的日期，yyyy-MM-dd
     */
    fun formatDate(time: Long): String = TimeUtil.date2String(Date(time), "yyyy-MM-dd")

    /**
     * 今天零点到现在的秒数
     */
    fun getBaseReward(): Int {
        val now = Calendar.getInstance()
        // At 01:02:03 this gives 3600 + 120 + 3 = 3723; the range is 0 to 86399.
        return now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND)
    }

    /**
     * 今天是本月的第几天
     */
    fun getStreakDays(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
}
