/*
 * Shows or hides the soft keyboard for a given view through the InputMethodManager of that view's
 * context.
 */
package com.jallenia.base.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具
 */
object KeyboardUtil {

    /**
     * 让 [view] 获得焦点并弹出软键盘
     */
    fun showSoftKeyboard(view: View) {
        // The view is focused before the request so it is the input target when showSoftInput is
        // asked to serve it.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 收起 [view] 所在窗口的软键盘
     */
    fun hideSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding goes by the view's window token, so any view in the same window can be passed.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
