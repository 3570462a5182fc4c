/*
 * Fetches a Lottie result for a path on a worker thread; I/O failures surface as IOException.
 */
package unnamed;

import com.airbnb.lottie.network.LottieFetchResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface StreamLoader {
    @NonNull
    @WorkerThread
    public LottieFetchResult load(@NonNull String path) throws IOException;
}
