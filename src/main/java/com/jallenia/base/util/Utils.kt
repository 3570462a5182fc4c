package com.jallenia.base.util

import android.app.Application

/**
 * 持有 Application，供无 Context 的工具使用
 */
object Utils {

    private lateinit var app: Application

    /**
     * 在 Application 启动时调用一次
     */
    fun init(app: Application) {
        this.app = app
    }

    /**
     * Throws UninitializedPropertyAccessException if init has not run yet.
     */
    fun getApp(): Application = app
}
