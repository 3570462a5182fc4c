package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.ZipFile;

public final class IoUtils {

    /**
     * Closes 'resource', ignoring any exceptions.
     *
     * @param resource resource to close.
     */
    public static void closeQuietly(Closeable resource) {
        // Catching Throwable means even runtime errors from close are swallowed.
        if (resource == null) return;
        try {
            resource.close();
        } catch (Throwable ignored) {
        }
    }

    public static void setFilePermissions(String path, int mode) {
        // Trailing -1, -1 are passed as the owner and group arguments.
        ReflectUtils.invokeStaticMethod("android.os.FileUtils", "setPermissions",
                new Object[]{path, mode, -1, -1});
    }

    /**
     * Closes 'resource', ignoring any IOException.
     *
     * @param resource resource to close.
     */
    public static void closeZipFile(ZipFile resource) {
        if (resource == null) return;
        try {
            resource.close();
        } catch (IOException e) {
            return;
        }
    }
}
