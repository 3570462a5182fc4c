/*
 * Keeps static maps of event handlers keyed by event name and listeners keyed by namespace, backed
 * by ConcurrentHashMap so threads can register and look up concurrently. Putting under an existing
 * key replaces the earlier entry.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 按名称登记事件处理器和监听器
 */
public class EventRegistry {
    public static final ConcurrentHashMap<String, EventHandler> handlers = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, EventListener> listeners = new ConcurrentHashMap<>();


    public static EventHandler getHandler(String eventName) {
        return handlers.get(eventName);
    }

    public static EventListener getListener(String namespace) {
        return listeners.get(namespace);
    }


    public static void putListener(String namespace, EventListener event) {
        listeners.put(namespace, event);
    }


    public static void putHandler(String eventName, EventHandler handler) {
        handlers.put(eventName, handler);
    }


    /**
     * Returns false without a lookup for a null or empty methodName; otherwise returns whatever
     * the namespace's listener returns from handle.
     */
    public static boolean dispatch(String nameSpace, String methodName) {
        if (!TextUtils.isEmpty(methodName)) {
          return listeners.get(nameSpace).handle(methodName);
        }
        return false;
    }
}
