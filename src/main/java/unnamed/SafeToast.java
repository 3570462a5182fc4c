/*
 * Builds a toast, then uses reflection to read Toast's mTN object and wrap the Handler in its
 * mHandler field with a SafeHandler. A missing or inaccessible field only prints the stack trace
 * and leaves the original handler in place.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 将 Toast 内部 TN 的 mHandler 替换为 SafeHandler。
 */

@TargetApi(Build.VERSION_CODES.KITKAT)
public final class SafeToast extends BaseToast {

  public SafeToast(Application application) {
    super(application);
    try {
      Field tnField = Toast.class.getDeclaredField("mTN");
      tnField.setAccessible(true);
      Object tn = tnField.get(this);

      // mHandler is looked up on the declared type of the mTN field.
      Field handlerField = tnField.getType().getDeclaredField("mHandler");
      handlerField.setAccessible(true);
      Handler handler = (Handler) handlerField.get(tn);

      handlerField.set(tn, new SafeHandler(handler));
    } catch (IllegalAccessException | NoSuchFieldException e) {
      e.printStackTrace();
    }
  }
}
