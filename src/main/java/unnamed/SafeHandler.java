/*
 * Passes each message to the wrapped handler on that handler's looper. BadTokenException and
 * IllegalStateException are caught and only printed, so a toast whose window is gone does not
 * crash the app.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

/**
 * 包住 Toast 内部的 Handler：窗口已失效时 Toast 抛出的异常被吞掉，不让应用崩溃。
 */
final class SafeHandler extends Handler {

    private final Handler handler;

    SafeHandler(Handler handler) {
        super(handler.getLooper());
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            handler.handleMessage(msg);
        } catch (WindowManager.BadTokenException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
