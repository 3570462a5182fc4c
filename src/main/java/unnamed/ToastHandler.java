/*
 * Shows toasts through a main-thread Handler. show replaces any pending show request with one
 * delayed 200 ms, so only the last of rapid calls is displayed, and handleMessage cancels the
 * previous toast before building a new one. init and setConfig must run before the first toast,
 * since createToast reads the activity tracker, the application and the config. The last toast is
 * held only weakly, so a toast that has been collected is not cancelled.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastHandler extends Handler implements ToastCallback {

    public Application application;
    public WeakReference<ToastWrapper> toastRef;
    public ToastConfig<?> config;

    public ActivityTracker activityTracker;

    public ToastHandler() {
        super(Looper.getMainLooper());
    }

    // what: 1 shows the text in obj, 2 cancels the current toast
    @Override
    public void handleMessage(Message msg) {
        ToastWrapper toast = toastRef != null ? toastRef.get() : null;
        switch (msg.what) {
            case 1:
                if (msg.obj instanceof CharSequence) {
                    CharSequence content = (CharSequence) msg.obj;
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = createToast(application);
                    toastRef = new WeakReference<>(toast);
                    toast.setDuration(getDuration(content));
                    toast.setText(content);
                    toast.show();
                }
                break;
            case 2:
                if (toast != null) {
                    toast.cancel();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void show(CharSequence content) {
        removeMessages(1);

        Message message = Message.obtain();
        message.what = 1;
        message.obj = content;

        sendMessageDelayed(message, 200L);
    }

    public ToastWrapper createToast(Application application) {
        ToastWrapper toast;
        Activity activity = activityTracker.getCurrentActivity();
        if (activity != null) {
            // A toast tied to the current activity is preferred; without one, the application is
            // used, with SafeToast on API 25.
            toast = new ActivityToast(activity);
        } else {
            if (Build.VERSION.SDK_INT == 25) {
                toast = new SafeToast(application);
            } else {
                toast = new ApplicationToast(application);
            }
        }

        // The configured view, gravity and margin are always applied to activity toasts, and to
        // application toasts unless both the device and the app's target SDK are R or later.
        if (toast instanceof ActivityToast ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                application.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
            toast.setView(config.createView(application));
            toast.setGravity(config.getGravity(), config.getXOffset(), config.getYOffset());
            toast.setMargin(config.getHorizontalMargin(), config.getVerticalMargin());
        }

        return toast;
    }

    @Override
    public void init(Application application) {
        this.application = application;
        this.activityTracker = ActivityTracker.getInstance(application);
    }

    @Override
    public void setConfig(ToastConfig<?> config) {
        this.config = config;
    }

    public int getDuration(CharSequence text) {
        // Text over 20 characters shows long: 20 characters stays short, and 21 goes long.
        return text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
