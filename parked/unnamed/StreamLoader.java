package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

/**
 * Loads by path on a worker thread. Failures surface as IOException.
 */
public interface StreamLoader {
    @NonNull
    @WorkerThread
    public ResourceStream load(@NonNull String path) throws IOException;
}
