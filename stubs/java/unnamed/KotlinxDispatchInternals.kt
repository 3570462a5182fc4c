// Stand-ins for kotlinx.coroutines internals (dispatch, event loops, blocking coroutine, thread
// context: DispatchedContinuation.kt, EventLoop.common.kt, Builders.kt, AbstractTimeSource.kt,
// ThreadContext.kt, Dispatchers.kt, scheduling/) that the first commit's copied kotlinx pieces in
// `unnamed` name. Declarations only, with the members those pieces call; nothing in the app runs them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.ThreadContextElement

/** kotlinx `DispatchedContinuation` with the `DispatchedTask` members it inherits (ContinuationUtils, CancellableExtKt). */
abstract class DispatchedContinuation<T>(
    val dispatcher: CoroutineDispatcher,
    val continuation: Continuation<T>
) : Continuation<T>, Runnable {
    var state: Any? = null
    var resumeMode: Int = 0
    val countOrElement: Any? = null
    fun cancelCompletedResult(takenState: Any?, cause: Throwable) {}
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {}
    fun claimReusableCancellableContinuation(): CancellableContinuationImpl<T>? = null
}

/** kotlinx `EventLoop` (BlockingCoroutine, RunBlocking, ContinuationUtils). */
abstract class EventLoop : CoroutineDispatcher() {
    fun incrementUseCount(unconfined: Boolean = false) {}
    fun decrementUseCount(unconfined: Boolean = false) {}
    fun processNextEvent(): Long = Long.MAX_VALUE
    fun processUnconfinedEvent(): Boolean = false
    fun isUnconfinedLoopActive(): Boolean = false
    fun dispatchUnconfined(task: DispatchedContinuation<*>) {}
    fun shouldBeProcessedFromContext(): Boolean = false
}

/** kotlinx `ThreadLocalEventLoop` (RunBlocking). */
object ThreadLocalEventLoop {
    /**
     * Throws, unlike kotlinx, which creates and keeps one event loop per thread on first use.
     */
    val eventLoop: EventLoop get() = throw UnsupportedOperationException("stand-in")
    fun currentOrNull(): EventLoop? = null
}

/** kotlinx `ThreadLocalEventLoop` under the name ContinuationUtils uses. */
object EventLoopHolder {
    fun current(): EventLoop = throw UnsupportedOperationException("stand-in")
}

/** kotlinx `UndispatchedCoroutine`: holds a thread context to restore (ContinuationUtils). */
class UndispatchedCoroutine {
    fun clearThreadContext(): Boolean = true
}

/** kotlinx `updateUndispatchedCompletion` (ContinuationUtils). */
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine? = null

/** kotlinx `assert { }` and ASSERTIONS_ENABLED (Closed, ResumeHandler, ContinuationUtils, PriorityHeap). */
inline fun assert(value: () -> Boolean) {}
fun assertionsEnabled(): Boolean = false
val assertionsEnabled: Boolean get() = false

/** kotlinx `AbstractCoroutine` in the three-argument shape BlockingCoroutine extends, under the name it uses, with the members it uses. */
abstract class BlockingEventLoopCoroutine<T>(parentContext: CoroutineContext, initParentJob: Boolean, active: Boolean) {
    open val isScopedCoroutine: Boolean get() = false
    val isCompleted: Boolean get() = false
    val state: Any? get() = null
    protected open fun afterCompletion(state: Any?) {}
    fun cancelCoroutine(cause: Throwable?): Boolean = false
    fun start(start: CoroutineStart, receiver: Any?, block: suspend CoroutineScope.() -> T) {}
}

/** kotlinx AbstractTimeSource.kt: thread parking (BlockingCoroutine). */
fun registerTimeLoopThread() {}
fun unregisterTimeLoopThread() {}
/**
 * Returns at once, unlike kotlinx, which parks the thread through LockSupport for up to nanos.
 */
fun parkNanos(blocker: Any, nanos: Long) {}
fun unpark(thread: Thread) {}

/** kotlinx `MainDispatcherLoader` (Dispatchers). */
object MainDispatcherLoader {
    val dispatcher: MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}

/** kotlinx `MainDispatcherLoader` under the name DispatcherHolder uses. */
object DispatcherProvider {
    val dispatcher: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}

/** kotlinx `createDefaultDispatcher()` (Dispatchers). */
fun createDefaultDispatcher(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default

/** kotlinx `scheduling.DefaultScheduler` (Dispatchers). */
object DefaultScheduler {
    fun createIO(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** The dispatcher SchedulerProvider creates (a platform implementation class). */
class DispatcherImpl : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {}
}

/** kotlinx `scheduling.TimeSource` (NanoTimeSource). */
abstract class SchedulerTimeSource {
    abstract fun nanoTime(): Long
}

/** kotlinx `scheduling.TaskContext` (RunnableTask). */
interface TaskContext {
    fun afterTask()
}

/** kotlinx `scheduling.Task` (RunnableTask). */
abstract class SchedulerTask(@JvmField var submitTime: Long, @JvmField var taskContext: TaskContext) : Runnable

/** kotlinx `internal.ThreadSafeHeapNode` (PriorityHeap). */
interface HeapNode {
    var heap: PriorityHeap<*>?
    var index: Int
}

/** kotlinx `ThreadState` of ThreadContext.kt (ThreadContext). */
class ThreadState(val context: CoroutineContext, n: Int) {
    fun append(element: ThreadContextElement<Any?>, value: Any?) {}
    fun restore(context: CoroutineContext) {}
}

/** kotlinx `EventLoopImplBase`'s thread accessor as ThreadHolder overrides it. */
abstract class ThreadElement {
    abstract fun getThread(): Thread
}

/** kotlinx `StackFrameContinuation` (UndispatchedCoroutine). */
class StackFrameContinuation<T>(val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T> {
    override fun resumeWith(result: Result<T>) {}
}

/** kotlinx `flow.internal.UndispatchedContextCollector` (UndispatchedCoroutine). */
class UndispatchedContextCollector<T>(downstream: kotlinx.coroutines.flow.FlowCollector<T>, emitContext: CoroutineContext) :
    kotlinx.coroutines.flow.FlowCollector<T> {
    /**
     * Drops each value, unlike kotlinx, which emits it downstream in emitContext.
     */
    override suspend fun emit(value: T) {}
}

/** kotlinx `flow.internal.SendingCollector` (internal API there) (UndispatchedCoroutine). */
abstract class SendingCollector<T> : kotlinx.coroutines.flow.FlowCollector<T>
