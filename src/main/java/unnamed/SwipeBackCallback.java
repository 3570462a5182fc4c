/*
 * Reacts to DPSwipeBackLayout callbacks for one activity, held through a WeakReference so the
 * callback does not keep it alive. a(int) cancels any toast and tells SwipeBackHelper the swipe
 * finished. a() finishes the activity with no transition, and b and Ѧ do nothing.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

import java.lang.ref.WeakReference;

/**
 * 处理{@link DPSwipeBackLayout}的滑动回调。
 */
public class SwipeBackCallback implements DPSwipeBackLayout.u3881 {

    public final WeakReference<Activity> activityRef;

    public SwipeBackCallback(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void a(int state) {
        final Activity activity = activityRef.get();

        if (activity != null) {

            try {
                // A failure while cancelling the toast is ignored, so onSwipeFinished still runs.
                ToastUtils2.cancelToast(activity);
            } catch (Throwable ignored) {}
            SwipeBackHelper.onSwipeFinished(activity);
        }
    }

    @Override
    public void b() {

    }

    @Override
    public void a() {
        final Activity activity = activityRef.get();

        // The isFinishing check stops a repeated call from finishing twice.
        // overridePendingTransition(0, 0) removes the exit animation.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void Ѧ(int state, float percent) {

    }
}
