/*
 * Sends grid client_show events through SearchEventBuilder and logs them, using one shared
 * instance that is created lazily.
 */
package unnamed;

import android.text.TextUtils;

public class GridLogger {

  public static volatile GridLogger instance;

  /**
   * Double-checked locking: the volatile field lets the unlocked check see a fully built instance,
   * and the lock stops two threads from creating two.
   */
  public static GridLogger getInstance() {
    if (instance == null) {
      synchronized (GridLogger.class) {
        if (instance == null) {
          instance = new GridLogger();
        }
      }
    }
    return instance;
  }

  public void reportClientShow(String category, long groupId, long duration, long maxDuration,
      String from) {
    // An empty category or a groupId of -1 drops the event with only a debug log.
    if (TextUtils.isEmpty(category) || groupId == -1) {
      Logger.d("GridLog", "grid client show category or groupId exception");
      return;
    }

    SearchEventBuilder.event(category, "client_show", from, null)
        .putString("category_name", category)
        .putLong("group_id", groupId)
        .putLong("duration", duration)
        .putLong("max_duration", maxDuration)
        .send();
    Logger.d("gridClientShow groupId = " + groupId + ", duration = " + duration
        + ", maxDuration = " + maxDuration);
  }
}
