/*
 * A toast strategy gets the Application in init and a style in setConfig, and then shows text.
 */
package unnamed;

import android.app.Application;

/**
 * Toast 的显示策略：ToastHandler 实现它。
 */
public interface ToastCallback {

    void init(Application application);

    void setConfig(ToastConfig<?> config);

    void show(CharSequence content);
}
