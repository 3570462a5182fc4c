/*
 * Declares no methods; NoOpLogger offers debug, warning and error callbacks that discard every
 * message and throwable.
 */
package unnamed;

public interface Logger2 {

  class NoOpLogger implements Logger2 {
    public void onDebug(String tag, String message, Throwable throwable) {
    }

    public void onWarning(String tag,String message, Throwable throwable) {
    }

    public void onError(String tag,String message, Throwable throwable) {
    }
  }
}
