package unnamed

/**
 * 应用前后台切换：在后台时结束使用计时，回到前台时继续计时
 */
object AppVisibilityTracker {

    fun onAppForeground() {
        UsageTracker.resumeSession()
    }

    fun onAppBackground() {
        UsageTracker.endSession()
    }
}
