package unnamed

/**
 * A flow whose collect suspends until collection ends.
 */
public interface SuspendFlow<out T> {
    /**
     * Collects the values of this flow into the given [collector].
     */
    public suspend fun collect(collector: u1b2f<T>)
}
