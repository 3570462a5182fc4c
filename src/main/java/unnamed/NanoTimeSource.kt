/*
 * Supplies scheduler time from System.nanoTime, a monotonic clock unrelated to wall time.
 */
package unnamed

internal object NanoTimeSource : SchedulerTimeSource() {
    override fun nanoTime(): Long = System.nanoTime()
}
