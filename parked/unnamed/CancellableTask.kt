/*
 * Declares a task contract that exposes an optional CancellationException alongside BaseTask.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * 任务接口
 */
interface CancellableTask:BaseTask {
    val cancellationException: CancellationException?
}
