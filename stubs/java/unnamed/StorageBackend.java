// Stand-in for the storage backend of an unattributed SDK that the first commit's piece StorageManager
// wraps. A plain declaration with the members StorageManager calls; nothing in the app runs it.
package unnamed;

import android.content.Context;

public class StorageBackend {
    public StorageBackend(Context context) {
    }

    public void clear() {
    }
}
