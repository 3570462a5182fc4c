package com.jallenia.base.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView

/**
 * WebView that avoids the Android 5.0/5.1 crash when inflating its resources: on those versions
 * it is built on a configuration context instead of the given one.
 */
class FixedWebView(context: Context) : WebView(fixedContext(context)) {

    private companion object {
        fun fixedContext(context: Context): Context {
            // API 21 and 22 only get a context with an empty Configuration. Other versions use the
            // given context unchanged.
            return if (Build.VERSION.SDK_INT in 21..22) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
        }
    }
}
