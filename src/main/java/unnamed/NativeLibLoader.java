/*
 * Loads the native library once; on failure it records the error text and leaves loaded false, so
 * a later call retries.
 */
package unnamed;

public class NativeLibLoader {

    public static volatile boolean loaded = false;

    public static volatile String loadError = "";

    public static synchronized void loadNativeLibrary() {
        try {
            if(loaded) {
                return;
            }
            System.loadLibrary("abrmodule");
            loaded = true;
        } catch (Throwable ex) {
            loadError = ex.toString();
        }
    }
}
