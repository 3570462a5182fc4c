/*
 * Switches an activity between an immersive landscape mode and portrait mode, saving window state
 * on the way in and writing it back on the way out. enterImmersive records the cutout mode and
 * system UI flags, adds the full-screen and no-limits flags, sets landscape and posts message 100
 * with the view. 100 ms later, handleMessage finds the activity and passes it to
 * ImmersiveUtils.apply. restoreScreen writes the saved values back and sets portrait, and cancel
 * drops a queued message 100.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersiveHelper implements MessageHandler.MessageCallback {
    public Context context;
    public boolean immersive;
    /**
     * True only if FLAG_FULLSCREEN was seen set after enterImmersive added it; only then does
     * restoreScreen clear the two window flags.
     */
    public boolean overridden = false;
    /**
     * Cutout mode saved on Android P and later, before it is switched to short edges.
     */
    public int cutoutMode = 0;
    /**
     * Holds -1 until enterImmersive saves the decor view's visibility flags; restoreScreen writes
     * back whatever it holds.
     */
    public int systemUiFlags = -1;
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);

    public ImmersiveHelper(Context context) {
        this.context = context;
    }

    public static ImmersiveHelper create(Context context) {
        return new ImmersiveHelper(context);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            try {
                View view = null;
                if (msg.obj instanceof View) {
                    view = (View) msg.obj;
                }
                // Any Throwable from the lookup or from ImmersiveUtils.apply is swallowed, so a
                // failed delayed apply leaves the window as it is.
                Activity activity = findActivity(view);
                ImmersiveUtils.apply(activity);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Tries four sources in order and returns the first Activity: the view's context, this
     * helper's context, then the base context one wrapper level under each. Returns null when none
     * is an Activity; view may be null.
     */
    public final Activity findActivity(View view) {
        Activity activity = null;
        if (view != null && view.getContext() instanceof Activity) {
            activity = (Activity) view.getContext();
        }
        if (activity == null && context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity == null && view != null && view.getContext() instanceof ContextWrapper && ((ContextWrapper) view.getContext()).getBaseContext() != null &&
                ((ContextWrapper) view.getContext()).getBaseContext() instanceof Activity) {
            activity = (Activity) ((ContextWrapper) view.getContext()).getBaseContext();
        }
        if (activity == null && context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null &&
                ((ContextWrapper) context).getBaseContext() instanceof Activity) {
            activity = (Activity) ((ContextWrapper) context).getBaseContext();
        }

        return activity;
    }

    public void restoreScreen(View view) {
        immersive = false;
        Activity activity = findActivity(view);
        if (activity != null) {
            if (activity.getWindow() != null) {
                Window window = activity.getWindow();
                // The cutout attribute exists only from Android P, so older versions skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attr = window.getAttributes();
                    attr.layoutInDisplayCutoutMode = cutoutMode;
                    window.setAttributes(attr);
                }
                window.getDecorView().setSystemUiVisibility(systemUiFlags);
            }
            if (overridden && activity.getWindow() != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
            // Portrait is set whatever orientation the activity had before entering.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void toggle(View view) {
        if (isImmersive()) {
            restoreScreen(view);
        } else {
            enterImmersive(view);
        }
    }

    public boolean isImmersive() {
        return immersive;
    }

    public void cancel() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void enterImmersive(View view) {
        immersive = true;
        overridden = false;

        Activity activity = findActivity(view);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams attr = window.getAttributes();
                    cutoutMode = attr.layoutInDisplayCutoutMode;
                    attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(attr);
                }

                if (window.getDecorView() != null) {
                    // Saved before the flags change; a null decor view leaves the previous value.
                    systemUiFlags = window.getDecorView().getSystemUiVisibility();
                }


                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                overridden = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
                        WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // The view travels as msg.obj and may be null; handleMessage checks it first when looking
        // for the activity.
        Message msg = handler.obtainMessage(100, view);
        handler.sendMessageDelayed(msg, 100);
    }
}
