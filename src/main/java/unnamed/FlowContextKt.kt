package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

/**
 * Checks that the given [context] does not contain a job in it.
 */
private fun checkFlowContext(context: CoroutineContext) {
    require(context[Job] == null) {
        "Flow context cannot contain job in it. Had $context"
    }
}

/**
 * Changes the context where this flow is executed to the given [context].
 */
internal fun <T> SuspendFlow<T>.flowOnContext(context: CoroutineContext): SuspendFlow<T> {
    checkFlowContext(context)
    // An empty context changes nothing, so the same flow is returned.
    if (context == EmptyCoroutineContext) {
        return this
    }
    // Channel flows merge the context into themselves instead of adding another operator layer.
    if (this is ChannelFlow<T>) {
        return this.fuse(context = context)
    }
    return ChannelFlowOperator(this, context = context)
}
