/*
 * Watches the system setting navigationbar_is_min and, on each change, passes setVisible(value !=
 * 1) to every registered listener. One shared instance is used. init must be given the Application
 * before any change is observed, and listeners are added or removed independently of registration.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Iterator;

public final class NavigationBarObserver extends ContentObserver {
    public ArrayList<RunnableTask2> listeners;
    public Application application;
    public Boolean registered = false;

    public static class InstanceHolder {

        public static NavigationBarObserver getInstance() {
            return INSTANCE;
        }

        /**
         * Built when InstanceHolder is first initialized, which the JVM does once, so the instance
         * is created lazily on the first getInstance call.
         */
        public static final NavigationBarObserver INSTANCE = new NavigationBarObserver();
    }

    public static NavigationBarObserver getInstance() {
        return InstanceHolder.getInstance();
    }

    public NavigationBarObserver() {
        // The main-looper handler makes change callbacks arrive on the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (application == null || application.getContentResolver() == null) {
                return;
            }
            if (listeners == null || listeners.isEmpty()) {
                return;
            }

            // A missing setting reads as 0, so listeners are told visible.
            int result = Settings.System.getInt(this.application.getContentResolver(),
                    "navigationbar_is_min", 0);
            // Listeners must not add or remove listeners inside setVisible; the list's iterator
            // would then throw ConcurrentModificationException.
            Iterator<RunnableTask2> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                RunnableTask2 listener = iterator.next();
                listener.setVisible(result != 1);
            }
        }
    }

    public void addListener(RunnableTask2 listener) {
        if (listener == null) {
            return;
        }

        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        // Duplicates are ignored, so each listener is notified once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RunnableTask2 listener) {
        if (listener == null) {
            return;
        }

        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public void init(Application application) {
        this.application = application;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The registered flag keeps repeated init calls from registering twice; it is set only
            // after registration succeeds.
            if (application == null || application.getContentResolver() == null || registered) {
                return;
            }
            Uri uri = Settings.System.getUriFor("navigationbar_is_min");
            if (uri == null) {
                return;
            }
            this.application.getContentResolver().registerContentObserver(uri, true, this);
            registered = true;
        }
    }
}
