/*
 * Only createView has to be written. By default the toast is centred, with no offset and no
 * margin. These getters match the arguments of ToastWrapper's setGravity and setMargin.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Toast 的样式：布局、位置和边距。
 */
public interface ToastConfig<V extends View> {

    /**
     * 文字显示在返回的 TextView 上，或其中 id 为 android.R.id.message 的 TextView 上。
     */
    V createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }

    default float getHorizontalMargin() {
        return 0;
    }

    default float getVerticalMargin() {
        return 0;
    }
}
