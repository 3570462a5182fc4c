/*
 * Holds the settings of a toast-style window (view, duration, gravity, offsets, size, animation
 * and delay) and turns them into WindowManager.LayoutParams. The setters return this for chaining,
 * and the ToastBuilder methods delegate to them. The view is inflated from ttdp_view_toast on
 * demand, when text is set or the toast is dismissed. Cancelling, for this toast or for a whole
 * activity, is passed to the ToastManager singleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.R;

public class CustomToast implements ToastBuilder, Cloneable {

    /**
     * Static, so one count is shared by all toasts; hasShownOften treats 5 or more as often.
     */
    public static long showCount = 0;

    public Context context;
    public View view;
    /**
     * Default duration, replaced through setDuration or withDuration.
     */
    public int duration = 2000;
    public int animationStyle = android.R.style.Animation_Toast;
    public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int xOffset;
    public int yOffset;
    /**
     * This class has no setter for mode; it is only read by getMode and copied by copy.
     */
    public int mode;
    public long delay;
    /**
     * Only one of three conditions in isVisible; the view must also exist and be shown.
     */
    public boolean visible;

    public CustomToast(@NonNull Context context) {
        this.context = context;
    }

    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Not focusable, so key input stays with the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // The overlay type is used only on O and later, and only when overlay permission is
        // granted; otherwise it falls back to TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Settings.canDrawOverlays(context)) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.windowAnimations = animationStyle;
        layoutParams.gravity = gravity;
        layoutParams.x = xOffset;
        layoutParams.y = yOffset;
        return layoutParams;
    }

    public Context getContext() {
        return context;
    }

    public int getMode() {
        return mode;
    }

    public View getView() {
        return view;
    }

    public int getDuration() {
        return duration;
    }

    public int getGravity() {
        return gravity;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public long getDelay() {
        return delay;
    }

    public WindowManager getWindowManager() {
        if (context == null) {
            return null;
        }
        // The application context is used, so the window manager does not depend on an activity's
        // context. A null context returns null instead of throwing.
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    public boolean isVisible() {
        // A detached or hidden view reports false even when the flag is set.
        return visible && view != null && view.isShown();
    }

    public static boolean hasShownOften() {
        return showCount >= 5L;
    }

    public static void cancelForActivity(Activity activity) {
        ToastManager.getInstance().cancelForActivity(activity);
    }

    public CustomToast copy() {
        CustomToast customToast = null;
        try {
            // super.clone already makes a shallow copy of every field, including delay and
            // visible. The same View object is shared by both toasts, not duplicated. The class
            // implements Cloneable, so the catch cannot run in practice and null is never
            // returned.
            customToast = (CustomToast) super.clone();
            customToast.context = context;
            customToast.view = view;
            customToast.duration = duration;
            customToast.animationStyle = animationStyle;
            customToast.gravity = gravity;
            customToast.height = height;
            customToast.width = width;
            customToast.xOffset = xOffset;
            customToast.yOffset = yOffset;
            customToast.mode = mode;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return customToast;
    }

    public CustomToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public CustomToast setView(View view) {
        // A null view is ignored, so any view set earlier is kept.
        if (view == null) {
            return this;
        }
        this.view = view;
        return this;
    }

    public CustomToast setPosition(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        return this;
    }

    public CustomToast setDelay(long delay) {
        this.delay = delay;
        return this;
    }

    @Override
    public ToastBuilder withView(View view) {
        return setView(view);
    }

    @Override
    public ToastBuilder setTextById(int id, String text) {
        // Inflates the default layout if no view is set. If no TextView has that id, the text is
        // dropped silently.
        View v = getOrInflateView();
        TextView tv = v.findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
        return this;
    }

    @Override
    public ToastBuilder withDuration(int duration) {
        return setDuration(duration);
    }

    @Override
    public void dismiss() {
        // Makes sure a view exists before this toast is handed to the manager for cancelling.
        getOrInflateView();
        ToastManager.getInstance().cancel(this);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Goes through copy, so this override never actually throws.
        return copy();
    }

    @Override
    public ToastBuilder withPosition(int gravity, int xOffset, int yOffset) {
        return setPosition(gravity, xOffset, yOffset);
    }

    public final View getOrInflateView() {
        if (view == null) {
            // Inflated with no parent, and kept for later calls.
            view = View.inflate(context, R.layout.ttdp_view_toast, null);
        }
        return view;
    }

}
