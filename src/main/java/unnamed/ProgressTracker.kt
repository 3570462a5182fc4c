/*
 * Holds the last value passed to report(), starting at 0.
 */
package unnamed

/**
 * 转盘页手机碎片进度（0..100）的最近一次上报值
 */
object ProgressTracker {

    var progress = 0
        private set

    fun report(progress: Int) {
        this.progress = progress
    }
}
