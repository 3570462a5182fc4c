package unnamed;

/**
 * Callback with Integer result.
 */

public interface IntResultCallback {
  /**
   * status is an integer result code whose meaning is set by the caller.
   */
  void onResult(int status);
}
