/*
 * Forwards system time broadcasts to TimeChangeManager, separating date changes from minute ticks
 * and manual clock changes; any other action is ignored.
 */
package com.jallenia.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallenia.base.manager.TimeChangeManager

/**
 * 系统时间广播：日期变化通知 [TimeChangeManager.onDateChange]，每分钟走时与手动改时间通知
 * [TimeChangeManager.onTimeTick]
 */
class TimeChangeBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_DATE_CHANGED -> TimeChangeManager.onDateChange()
            // ACTION_TIME_TICK reaches only receivers registered in code, not ones declared in the
            // manifest.
            Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED -> TimeChangeManager.onTimeTick()
        }
    }
}
