/*
 * Wraps a given context as a CoroutineScope, exposing it unchanged as coroutineContext.
 */
package unnamed

internal class ContextScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context
        // output "CoroutineScope(coroutineContext=$coroutineContext)"
    override fun toString() = "CoroutineScope(coroutineContext=$coroutineContext)"

}
