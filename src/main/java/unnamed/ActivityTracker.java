/*
 * Keeps a reference to the most recently created or resumed Activity of one Application.
 * getInstance builds the tracker and registers it for lifecycle callbacks. From then on,
 * onActivityCreated and onActivityResumed overwrite currentActivity. onActivityDestroyed clears it
 * only when the destroyed page is the one held, so getCurrentActivity may return null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 记住当前在前台（最近创建或恢复、尚未销毁）的页面。
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static volatile ActivityTracker instance;

    private final Application application;

    private Activity currentActivity;

    private ActivityTracker(Application application) {
        this.application = application;
    }

    /**
     * One tracker per Application; a new Application (as in a new process) gets its own.
     */
    public static ActivityTracker getInstance(Application application) {
        synchronized (ActivityTracker.class) {
            // Rebuilds when the Application differs, so the returned tracker is always the one
            // registered with the Application just passed in.
            if (instance == null || instance.application != application) {
                instance = new ActivityTracker(application);
                // Registration happens once per new tracker and inside the lock, so two threads
                // cannot register twice for the same Application.
                application.registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity: destroying an older page after a newer one resumed leaves the newer
        // one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
