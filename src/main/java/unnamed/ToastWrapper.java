/*
 * The setters set the text, duration, view, position and margins before show(), and cancel() hides
 * a toast that is showing.
 */
package unnamed;

import android.view.View;

/**
 * 一个 Toast 的操作，方法与 android.widget.Toast 的同名方法一致。
 */
public interface ToastWrapper {

    void show();

    void cancel();

    void setText(CharSequence text);

    void setDuration(int duration);

    void setView(View view);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);
}
