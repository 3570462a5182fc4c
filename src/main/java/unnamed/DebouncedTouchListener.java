package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base class for View.OnTouchListener that provides debouncing functionality.
 * 提供防抖动功能的View触摸事件监听器基类。
 */
public abstract class DebouncedTouchListener implements View.OnTouchListener {
    public long lastClickTime;
    public long minClickInterval = 500;

    /**
     * Returns false by default, so every ACTION_UP reaches onDebouncedClick until a subclass
     * overrides this.
     */
    public boolean shouldDebounce() {
        return false;
    }

    /**
     * Called before touch event handling so derived classes can decide to handle the
     * event and return true or return false to allow debounced touches to be processed.
     * 在触摸事件处理之前调用，以便派生类可以决定处理事件并返回true
     * 或返回false以允许处理防抖动触摸。
     */
    public abstract boolean interceptTouch(View view, MotionEvent event);

    /**
     * Called whenever a debounced touch action happens.
     * 每当发生防抖动触摸动作时调用。
     */
    public abstract void onDebouncedClick(View view);

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (interceptTouch(view, event))
            return true;

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (shouldDebounce()) {
                // Strictly greater: a second up exactly minClickInterval ms later is dropped.
                // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch
                // the interval.
                if (SystemClock.elapsedRealtime() - lastClickTime > minClickInterval) {
                    lastClickTime = SystemClock.elapsedRealtime();
                    onDebouncedClick(view);
                }
            } else {
                lastClickTime = SystemClock.elapsedRealtime();
                onDebouncedClick(view);
            }
        }
        // Consumes every event, including ACTION_DOWN, so the view keeps receiving the gesture and
        // its ACTION_UP arrives here.
        return true;
    }
}
