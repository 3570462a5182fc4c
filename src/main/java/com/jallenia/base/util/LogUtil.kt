/*
 * Thin wrappers over android.util.Log at the debug, info and error levels, using a fixed tag
 * whenever none is passed.
 */
package com.jallenia.base.util

import android.util.Log

/**
 * 日志工具，未给 tag 时使用 [TAG]
 */
object LogUtil {

    private const val TAG = "LogUtil"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /**
     * 记录异常及其堆栈
     */
    fun e(t: Throwable) {
        // The throwable is passed along so its stack trace is logged, and its message may be null.
        Log.e(TAG, t.message, t)
    }
}
