/*
 * Keeps at most one loading dialog in a shared field: showing a new one first dismisses the old
 * one, and closeDialog dismisses it and forgets it.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.jallenia.base.R
import com.jallenia.base.view.CustomDialog

/**
 * 加载中弹窗，同一时间只显示一个
 */
object LoadingUtils {

    /**
     * The dialog shown last, or null once closed; until then it keeps the context it was built
     * with.
     */
    private var dialog: Dialog? = null

    /**
     * 显示加载弹窗，[msg] 为空时显示默认文字；已有弹窗时先关闭
     */
    fun showLoadingDialog(context: Context, msg: String = "") {
        closeDialog()
        val view = LayoutInflater.from(context).inflate(R.layout.base_dialog_loading, null)
        val tvMsg = view.findViewById<TextView>(R.id.tv_loading_msg)
        // When no message is given, the text set in the layout stays.
        if (msg.isNotEmpty()) {
            tvMsg?.text = msg
        }
        dialog = CustomDialog(context).apply {
            setContentView(view)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * 关闭加载弹窗，没有时不做处理
     */
    fun closeDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
