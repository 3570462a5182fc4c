package unnamed

/**
 * A scope for coroutine builders.
 */
public interface CoroutineScope {
    /**
     * The context of this scope.
     */
    public val coroutineContext: CoroutineContext
}
