/*
 * Keeps one TncManagerImpl per config id in a process-wide singleton. init creates the HTTP or
 * local variant once per id. onResponse, onError and filterUrl look that instance up by id, and
 * all four methods synchronize on the singleton. Lookup rejects an empty or uninitialized id by
 * throwing, and the routing methods catch any Throwable. An unknown id is therefore ignored, and
 * filterUrl returns the URL unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class TncManager {
    public Map<String, TncManagerImpl> managers = new HashMap<>();
    public volatile static TncManager instance;
    /**
     * Double-checked locking; the volatile field makes the built instance visible to other
     * threads.
     */
    public static TncManager getInstance() {
        if (instance == null) {
            synchronized (TncManager.class) {
                if (instance == null) {
                    instance = new TncManager();
                }
            }
        }
        return instance;
    }

    public synchronized TncManager init(TncConfig depend) {
        checkDepend(depend);
        // A repeated id returns early, so the first config registered for an id is kept.
        if (managers.containsKey(depend.getId())) {
            return this;
        }
        TncManagerImpl impl;
        if (TncEnvironment.shouldUseHttp(depend.getContext())) {
            impl = new TncHttpManager();
        } else {
            impl = new TncLocalManager();
        }
        impl.init(depend);
        // Global flag, set by each init that adds a new id.
        TncSettings.debug = depend.isDebug();
        managers.put(depend.getId(), impl);
        TncLog.log("AdTNCSdk", "init", depend.getId(), "init success");
        return this;
    }

    public synchronized void onResponse(String id, TncRequest request, TncResponse response) {
        TncLog.log("AdTNCSdk", "onResponse", id, "onResponse start");
        // Also absorbs the exception thrown for an empty or uninitialized id.
        try {
            getManager(id).handleResponse(request, response);
        } catch (Throwable ignore) {
        }
    }

    public synchronized void onError(String id, TncRequest request, Throwable error) {
        TncLog.log("AdTNCSdk", "onError", id, "onError start");
        try {
            getManager(id).handleError(request, error);
        } catch (Throwable ignore) {
        }
    }

    public synchronized String filterUrl(String id, String url) {
        TncLog.log("AdTNCSdk", "filterUrl", id, "start filterUrl");
        try {
            return getManager(id).filterUrl(url);
        } catch (Throwable ignore) {
        }
        // Reached on any failure, returning the input unchanged.
        return url;
    }

    public final void checkDepend(TncConfig depend) {
        if (depend == null) {
            throw new IllegalArgumentException("depend must not null");
        }
        checkContext(depend.getContext());
        checkId(depend.getId());
    }

    public final void checkContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not null");
        }
    }

    public final void checkInitialized(String id) {
        TncManagerImpl provider = managers.get(id);
        if (provider == null) {
            throw new IllegalArgumentException("The manager instance to ID is not initialized");
        }

    }

    public final void checkId(String id) {
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id must not null");
        }
    }

    /**
     * Throws IllegalArgumentException for an empty id or an id that init never registered.
     */
    public final TncManagerImpl getManager(String id) {
        checkId(id);
        checkInitialized(id);
        return managers.get(id);
    }
}
