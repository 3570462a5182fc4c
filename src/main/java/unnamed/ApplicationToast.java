/*
 * Builds a BaseToast on the Application context, so no Activity is needed.
 */
package unnamed;

import android.app.Application;

/**
 * 没有前台页面时用 Application 显示的 Toast。
 */
public class ApplicationToast extends BaseToast {

    public ApplicationToast(Application application) {
        super(application);
    }
}
