/*
 * Keeps two shared executors created when the class loads. execute ignores null and submits only
 * to sExecutor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 */
public abstract class TaskExecutor2 implements Runnable {
    public static ExecutorService sExecutor = ThreadPoolFactory.newExecutor();
    public static ExecutorService sBackgroundExecutor = ThreadPoolFactory.newExecutor();

    /**
     * 提交任务
     * @param r 任务接口
     */
    public static void execute(Runnable r) {
        if(r != null) {
            // submit captures any exception in the returned Future, which is dropped here, so a
            // task's failure is not rethrown to the caller.
            sExecutor.submit(r);
        }
    }

    public static final AtomicInteger sThreadCounter = new AtomicInteger();

}
