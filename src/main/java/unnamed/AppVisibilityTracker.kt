/*
 * Each switch first sets the App foreground flag, then resumes or ends the UsageTracker session.
 */
package unnamed

import com.jallenia.wifi.App

/**
 * 应用前后台切换：在后台时结束使用计时，回到前台时继续计时
 */
object AppVisibilityTracker {

    fun onAppForeground() {
        App.setForeground(true)
        UsageTracker.resumeSession()
    }

    fun onAppBackground() {
        App.setForeground(false)
        UsageTracker.endSession()
    }
}
