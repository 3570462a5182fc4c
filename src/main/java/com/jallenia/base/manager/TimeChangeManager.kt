/*
 * Registers a TimeChangeBroadcastReceiver for date-change, minute-tick and time-change broadcasts
 * and keeps a list of listeners. onDateChange and onTimeTick call each registered listener in the
 * order it was added. init registers the receiver with the given context and onDestroy unregisters
 * it, so both should get the same context.
 */
package com.jallenia.base.manager

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jallenia.base.receiver.TimeChangeBroadcastReceiver

object TimeChangeManager {

    private var timeChangeBroadcastReceiver: TimeChangeBroadcastReceiver? = null

    private var listenerList = ArrayList<TimeChangeListener>()

    fun init(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // The receiver instance is created once and reused, so onDestroy unregisters the same
        // object that init registered.
        if (timeChangeBroadcastReceiver == null) {
            timeChangeBroadcastReceiver = TimeChangeBroadcastReceiver()
        }
        context.registerReceiver(timeChangeBroadcastReceiver, filter)
    }

    fun onDestroy(context: Context) {
        timeChangeBroadcastReceiver?.let { context.unregisterReceiver(it) }
    }

    fun onDateChange(){
        listenerList.forEach {
            it.onDateChanged()
        }
    }

    fun onTimeTick(){
        listenerList.forEach {
            it.onTimeTick()
        }
    }

    fun registTimeChangeListener(listener: TimeChangeListener){
        // Duplicates are allowed: a listener added twice is called twice per event, and each
        // remove drops one occurrence.
        listenerList.add(listener)
    }

    fun unregistTimeChangeListener(listener: TimeChangeListener){
        listenerList.remove(listener)
    }

    /**
     * Both callbacks have empty default bodies, so a listener overrides only the events it needs.
     */
    interface TimeChangeListener{
        fun onDateChanged(){}
        fun onTimeTick(){}
    }
}
