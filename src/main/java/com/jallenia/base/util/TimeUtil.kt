/*
 * Tests whether a millisecond time or a formatted time string falls on today's date in the default
 * time zone, and formats dates by a pattern.
 */
package com.jallenia.base.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间工具
 */
object TimeUtil {

    /**
     * 毫秒时间是否在今天（本地时区）
     */
    fun isToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        // Year and day-of-year together pick one calendar day, so the same date a year earlier
        // fails the year check.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 格式的时间是否在今天
     */
    fun isToday(time: String): Boolean {
        // A fresh formatter is made on each call, so no SimpleDateFormat instance is shared
        // between threads.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)
            ?: return false
        return isToday(date.time)
    }

    fun date2String(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
