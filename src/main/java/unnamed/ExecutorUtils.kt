package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * Helpers for tuning executors through reflection.
 */
object ExecutorUtils {

    /**
     * The method is looked up once; null if it cannot be found, and then enableRemoveOnCancel
     * returns false.
     */
    private val setRemoveOnCancelPolicyMethod = runCatching {
        ScheduledThreadPoolExecutor::class.java.getMethod(
            "setRemoveOnCancelPolicy",
            java.lang.Boolean.TYPE
        )
    }.getOrNull()

    /**
     * Enables the remove-on-cancel policy of a [ScheduledThreadPoolExecutor] via reflection.
     *
     * @param executor An Executor.
     * @return `true` if the policy was set, `false` if the executor is not a ScheduledThreadPoolExecutor,
     * the method is not available or invocation caused an error.
     */
    fun enableRemoveOnCancel(executor: Executor): Boolean {
        // Any reflection failure is caught and turned into false instead of being thrown.
        return runCatching {
            val ste = executor as? ScheduledThreadPoolExecutor ?: return@runCatching false
            val method = setRemoveOnCancelPolicyMethod ?: return@runCatching false

            method.invoke(ste, java.lang.Boolean.TRUE)
            true
        }.getOrElse { false }
    }
}
