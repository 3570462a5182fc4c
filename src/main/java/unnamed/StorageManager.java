/*
 * Keeps one process-wide storage manager, created lazily with double-checked locking, that wraps a
 * StorageBackend.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class StorageManager {
    public final StorageBackend storage;
    public static volatile StorageManager instance;

    public StorageManager(@NonNull Context context) {
        this.storage = new StorageBackend(context);
    }

    /**
     * Only the first call's context builds the backend; later calls ignore their argument.
     */
    public static StorageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager(context);
                }
            }
        }
        return instance;
    }

    public StorageBackend getStorage() {
        return this.storage;
    }

    /**
     * Passes straight through to the backend.
     */
    public void clear() {
        this.storage.clear();
    }
}
