// Stand-ins for kotlinx.coroutines internals (Debug.kt, DebugStrings.kt, StackTraceRecovery.kt,
// CoroutineExceptionHandlerImpl.kt, internal/Symbol.kt, the old channels/AbstractChannel.kt and
// flow/internal/ChannelFlow.kt) that the first commit's copied kotlinx pieces in `unnamed` name.
// Declarations only, with the members those pieces call; nothing in the app runs them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** kotlinx `internal.Symbol` (Closed, ContinuationUtils, ThreadContext). */
class Symbol(val symbol: String)

/** kotlinx channels' resume token that Closed hands back. */
val RESULT: Symbol = Symbol("RESUME_TOKEN")

/** kotlinx `hexAddress` / `classSimpleName` of DebugStrings.kt, as property and as function. */
val Any.hexAddress: String get() = ""
/**
 * Gives no address or name, unlike kotlinx, which gives the identity hash in hex and the simple
 * class name.
 */
fun hexAddress(obj: Any?): String = ""
val Any.classSimpleName: String get() = ""
fun classSimpleName(obj: Any?): String = ""

/** kotlinx Debug.kt settings (JobCancellationException, ListAccumulator). */
object DebugSettings {
    fun stackTraceRecovery(): Boolean = false
    fun assertionsEnabled(): Boolean = false
}

/** kotlinx `recoverStackTrace` and RECOVER_STACK_TRACES (ResultState). */
val recoverStackTraces: Boolean get() = false
fun <E : Throwable> recoverStackTrace(exception: E, continuation: Continuation<*>): E = exception

/** kotlinx CoroutineExceptionHandlerImpl: the handlers found by ServiceLoader (ExceptionHandlers). */
fun loadServices(): Iterator<CoroutineExceptionHandler> = emptyList<CoroutineExceptionHandler>().iterator()
fun <T> Iterator<T>.toSequence(): Sequence<T> = emptySequence()
fun exceptionWithSuppressed(original: Throwable, other: Throwable): Throwable = original

/** kotlinx channels' `Send` / `ReceiveOrClosed` as Closed implements them. */
interface Sender<E> {
    fun tryResumeSend(idempotent: ListOps.PrepareOp?): Symbol?
    fun resumeSendClosed(closed: Closed<*>)
    fun completeSend(element: E)
    val closedForReceive: Any?
    val closedForSend: Any?
    fun tryResumeReceive(value: E, idempotent: ListOps.PrepareOp?): Symbol?
    fun completeReceive()
}

/** kotlinx `channels.AbstractChannel` (RendezvousChannel). */
abstract class AbstractChannel<E>(onUndeliveredElement: ((E) -> Unit)?) {
    abstract val isBufferAlwaysEmpty: Boolean
    abstract val isBufferEmpty: Boolean
    abstract val isBufferAlwaysFull: Boolean
    abstract val isBufferFull: Boolean
}

/** kotlinx `flow.internal.ChannelFlow` (FlowContextKt). */
abstract class ChannelFlow<T> : SuspendFlow<T> {
    fun fuse(context: CoroutineContext): SuspendFlow<T> = this
}

/** kotlinx `flow.internal.ChannelFlowOperator` (FlowContextKt). */
class ChannelFlowOperator<T>(flow: SuspendFlow<T>, context: CoroutineContext) : SuspendFlow<T> {
    override suspend fun collect(collector: u1b2f<T>) {}
}
