package unnamed

/**
 * Like Iterator, but hasNext may suspend while the next element is fetched.
 */
public interface SuspendIterator<out E> {
    /**
     * Returns the next element of the iteration.
     */
    public operator fun next(): E

    /**
     * Returns `true` if the iteration has more elements.
     */
    public suspend operator fun hasNext(): Boolean
}
