/*
 * Loads a native library, returning false instead of throwing on any Throwable.
 */
package unnamed;

public class NativeLibLoader2 {
  public static boolean loadLibrary(String libraryName) {
    try {
      System.loadLibrary(libraryName);
    } catch (Throwable ignored) {
      return false;
    }
    return true;
  }
}
