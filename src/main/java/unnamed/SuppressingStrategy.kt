/*
 * Records the secondary exception by attaching it to cause as a suppressed exception.
 */
package unnamed

open class SuppressingStrategy : BaseStrategy() {

    override fun recordSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

}
