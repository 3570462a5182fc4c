/*
 * Opens this app's details page in the system settings, and builds a centred tip TextView whose
 * click opens that same page, using the caller's context for the launch.
 */
package com.jallenia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.jallenia.base.R

/**
 * 应用相关工具
 */
object AppUtil {

    /**
     * 打开本应用的系统设置（应用详情）页
     */
    fun toSelfSettingActivity(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        // A launch from a non-Activity context, such as the Application, needs a new task, while
        // an Activity context starts the page in its own task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 一条去设置的提示 View：显示提示文字，点击打开本应用的设置页
     */
    fun getSettingsTipView(activity: Activity): View {
        return TextView(activity).apply {
            setText(R.string.base_settings_tip)
            gravity = Gravity.CENTER
            setOnClickListener { toSelfSettingActivity(activity) }
        }
    }
}
