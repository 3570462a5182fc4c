/*
 * Lifecycle observer that logs each start, resume, pause and stop event it receives. It forwards
 * only ON_START and ON_STOP to an optional ForegroundListener, as onForeground and onBackground.
 */
package com.jallenia.wifi.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.jallenia.base.util.LogUtil

class ProcessLifecycleObserver : LifecycleObserver {

    companion object

    private var foregroundListener: ForegroundListener? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner){
        LogUtil.i("ProcessLifecycleObserver","onStart")
        foregroundListener?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner){
        LogUtil.i("ProcessLifecycleObserver","onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner){
        LogUtil.i("ProcessLifecycleObserver","onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner){
        LogUtil.i("ProcessLifecycleObserver","onStop")
        foregroundListener?.onBackground()
    }

    /**
     * Holds a single listener: a new call replaces the old one, and null stops all callbacks.
     */
    fun setListener( listener: ForegroundListener?){
        foregroundListener = listener
    }

    interface ForegroundListener {
        fun onForeground()
        fun onBackground();
    }


}
