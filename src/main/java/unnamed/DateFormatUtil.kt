/*
 * Both methods pass a one-letter pattern to TimeUtil, so March gives 3 rather than 03.
 */
package unnamed

import com.jallenia.base.util.TimeUtil
import java.util.Date

/**
 * 日期文字：月、日不补零
 */
object DateFormatUtil {

    fun formatMonth(date: Date): String = TimeUtil.date2String(date, "M")

    fun formatDay(date: Date): String = TimeUtil.date2String(date, "d")
}
