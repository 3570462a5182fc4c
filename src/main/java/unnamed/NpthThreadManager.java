/*
 * Lazily creates and starts a single shared handler thread named "default_npth_thread", using
 * double-checked locking on a volatile field. Both accessors trigger creation if needed.
 */
package unnamed;

import android.os.HandlerThread;

public class NpthThreadManager {
    public static volatile NpthHandlerThread defaultThread;

    public static HandlerThread getDefaultHandlerThread() {
        // The second null check inside the lock stops two racing callers from each creating and
        // starting a thread.
        if (defaultThread == null) {
            synchronized (NpthThreadManager.class) {
                if (defaultThread == null) {
                    defaultThread = new NpthHandlerThread("default_npth_thread");
                    defaultThread.start();
                }
            }
        }
        return defaultThread.getHandlerThread();
    }

    /**
     * Returns the holder itself rather than its HandlerThread, creating it first on demand.
     */
    public static NpthHandlerThread getThreadHolder() {
        if (defaultThread == null) {
            NpthThreadManager.getDefaultHandlerThread();
        }
        return defaultThread;
    }
}
