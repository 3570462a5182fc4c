/*
 * Coroutine that builds its block's continuation at construction, with itself as receiver and
 * completion, then resumes it in onStart.
 */
package unnamed

import kotlin.coroutines.createCoroutine

class StandaloneCoroutine<T>(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : AbstractCoroutine<T>(context, false) {
    private val continuation = block.createCoroutine(this, this)

    override fun onStart() {
        CoroutineLauncher.resumeWithUnit(continuation, this)
    }
}
