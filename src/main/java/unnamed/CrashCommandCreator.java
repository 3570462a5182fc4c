/*
 * Creates an empty marker file under the app's files directory, named "0_" plus the current time
 * in milliseconds, once ApmState is initialized; tryCreate lets only its first call through.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class CrashCommandCreator {
    public static AtomicBoolean created = new AtomicBoolean(false);

    // Only the first call creates the command file.
    public static boolean tryCreate() {
        synchronized (created) {
            if (created.get()) {
                return false;
            }
            // The flag is set before the file is written, so later calls return false even if this
            // attempt fails or ApmState was not yet initialized.
            created.set(true);
        }
        return createCommandFile();
    }

    public static boolean createCommandFile() {
        if (!ApmState.isInitialized()) {
            return false;
        }

        try {
            File parent = new File(ApmContext.getContext().getFilesDir(), "apminsight/crashCommand");
            parent.mkdirs();

            String name = "0_" + System.currentTimeMillis();
            new File(parent, name).createNewFile();
            return true;
        } catch (Throwable ignored) {

        }
        return false;
    }
}
