// Stand-ins for Kotlin standard library internals (kotlin.coroutines.jvm.internal, kotlin.collections,
// kotlin.random, kotlin.internal, kotlin.text, kotlin.coroutines.intrinsics) that the first commit's
// copied stdlib pieces in `unnamed` name. Declarations only, with the members those pieces call;
// nothing in the app runs them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** kotlin.coroutines.jvm.internal `BaseContinuationImpl` (InterceptedContinuation). */
abstract class BaseContinuationImpl(val completion: Continuation<Any?>?) : Continuation<Any?> {
    protected open fun releaseIntercepted() {}
}

/** kotlin.coroutines.jvm.internal `CompletedContinuation` (InterceptedContinuation). */
object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext get() = error("This continuation is already complete")
    /**
     * Ignores the result, unlike Kotlin's CompletedContinuation, which throws that it is already
     * complete.
     */
    override fun resumeWith(result: Result<Any?>) {}
}

/** kotlin.coroutines.intrinsics `CoroutineSingletons` (CoroutineSuspendKt). */
enum class CoroutineSingletons { COROUTINE_SUSPENDED }

/** kotlin.collections `EmptySet` / `EmptyList` (EmptyMap). */
val EmptySet: Set<Nothing> get() = emptySet()
val EmptyList: List<Nothing> get() = emptyList()

/** kotlin.random `Int.takeUpperBits` (PlatformRandom). */
fun Int.takeUpperBits(bitCount: Int): Int = 0

/** kotlin.internal `PlatformImplementations` (SuppressingStrategy, SchedulerProvider). */
abstract class BaseStrategy {
    open fun recordSuppressed(cause: Throwable, exception: Throwable) {}
    open fun createDispatcher(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}

/** The kotlin.text facade part (`CharsKt__CharJVMKt`) that CharEquality's file extends. */
open class Equality
