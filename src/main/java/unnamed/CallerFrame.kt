package unnamed

/**
 * A frame in a chain of caller frames that can be mapped to a [StackTraceElement].
 */
internal interface CallerFrame {
    /**
     * Null when there is no further caller frame in the chain.
     */
    val callerFrame: CallerFrame?
    fun getStackTraceElement(): StackTraceElement?
}
