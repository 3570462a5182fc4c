/*
 * A Dialog with the CustomDialog style that adds the translucent status bar flag to its window in
 * onCreate, unless that is turned off before the dialog is created.
 */
package com.jallenia.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.jallenia.base.R

/**
 * 透明背景、无标题的通用弹窗；默认状态栏透明，弹窗可铺到状态栏下
 */
class CustomDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    /**
     * Read only in onCreate, which runs once before the first show, so a change made later has no
     * effect.
     */
    private var translucentStatusBar = true

    /**
     * 是否透明状态栏，在 show() 之前设置
     */
    fun setSetTranslucentStatusBar(translucent: Boolean) {
        translucentStatusBar = translucent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (translucentStatusBar) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }
}
