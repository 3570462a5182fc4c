/*
 * Wraps a cause in a handled flag that can be set only once, stored as a volatile int and flipped
 * atomically through one shared field updater.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public open class HandledThrowable(
    @JvmField
    public val cause: Throwable,
    handled: Boolean = false
) {

    @Volatile
    private var _handled = if (handled) 1 else 0

    public val isHandled: Boolean get() = _handled != 0

    /**
     * Returns true only for the caller that changes 0 to 1; later calls return false.
     */
    public fun markHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    public override fun toString(): String = "${classSimpleName(this)}[$cause]"

    companion object {
        @JvmField
        val HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable::class.java, "_handled")
    }
}
