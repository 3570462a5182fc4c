// Stand-in for the thread pool factory of an unattributed SDK that the first commit's piece
// TaskExecutor2 calls. A plain declaration with the member TaskExecutor2 calls; nothing in the app
// runs it.
package unnamed;

import java.util.concurrent.ExecutorService;

public class ThreadPoolFactory {
    public static ExecutorService newExecutor() {
        return null;
    }
}
