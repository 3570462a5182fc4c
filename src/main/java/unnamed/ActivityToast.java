/*
 * Adds nothing to BaseToast; its only constructor passes the Activity up.
 */
package unnamed;

import android.app.Activity;

/**
 * 在当前页面上显示的 Toast。
 */
public class ActivityToast extends BaseToast {

    public ActivityToast(Activity activity) {
        super(activity);
    }
}
