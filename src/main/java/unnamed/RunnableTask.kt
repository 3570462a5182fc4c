/*
 * Runs a Runnable as a scheduler task. The finally block calls taskContext.afterTask even when the
 * block throws, and the exception still propagates.
 */
package unnamed

internal class RunnableTask(
        private val block: Runnable,
        submitTime: Long,
        taskContext: TaskContext
) : SchedulerTask(submitTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String =
            "Task[${block.classSimpleName}@${block.hexAddress}, $submitTime, $taskContext]"
}
