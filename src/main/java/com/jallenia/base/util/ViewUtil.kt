package com.jallenia.base.util

import android.view.View
import android.view.ViewGroup

/**
 * View 显示隐藏工具
 */
object ViewUtil {

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * 隐藏，不占位
     */
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * 隐藏，仍占位
     */
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /**
     * Shows the view when [visible] is true, otherwise hides it (GONE).
     */
    fun showIf(view: View, visible: Boolean) {
        // false means GONE, so the view leaves the layout instead of keeping its space.
        if (visible) show(view) else hide(view)
    }

    /**
     * The same as [showIf] for use inside `with(ViewUtil)`.
     */
    @JvmName("showIfReceiver")
    fun View.showIf(visible: Boolean) {
        // This calls the two-argument showIf, not itself. Both compile to the same JVM signature,
        // so this one is renamed.
        showIf(this, visible)
    }

    /**
     * 从父布局移除，没有父布局时不做处理
     */
    fun removeFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
