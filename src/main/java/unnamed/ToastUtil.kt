/*
 * ToastUtil is the single entry point for toasts. init hands the Application to a ToastHandler and
 * sets the black style. show and the String extension then pass text to the handler, so init must
 * run first.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView

/**
 * Toast 入口：在 Application 中 init 一次，之后任意线程都可 show
 */
object ToastUtil {

    private val handler = ToastHandler()

    fun init(app: Application) {
        handler.init(app)
        handler.setConfig(BlackStyle)
    }

    fun show(text: CharSequence) {
        handler.show(text)
    }

    /**
     * 黑色半透明圆角背景、白色文字，显示在屏幕中间
     */
    private object BlackStyle : ToastConfig<TextView> {
        override fun createView(context: Context): TextView {
            val density = context.resources.displayMetrics.density
            return TextView(context).apply {
                // This id tells the handler which view gets the text, as ToastConfig requires.
                id = android.R.id.message
                setTextColor(Color.WHITE)
                textSize = 14f
                gravity = Gravity.CENTER
                // Sizes are in dp and scaled by density, so at density 3 the 24 dp padding becomes
                // 72 px.
                setPadding((24 * density).toInt(), (12 * density).toInt(), (24 * density).toInt(), (12 * density).toInt())
                background = GradientDrawable().apply {
                    // Alpha 0xB3 is 179 of 255, so the background is black at about 70% opacity.
                    setColor(0xB3000000.toInt())
                    cornerRadius = 8 * density
                }
            }
        }
    }
}

fun String.showToast() {
    ToastUtil.show(this)
}
