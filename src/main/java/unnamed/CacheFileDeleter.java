/*
 * Deletes the cache file named after a key inside a given directory. Nothing happens when the
 * directory is empty or the file is absent.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;

public class CacheFileDeleter {
    public final ArrayList<String> names = new ArrayList<>();

    public final void deleteFile(String directory, String fileName) {
        if (!TextUtils.isEmpty(directory)) {
            // The path is directory, separator, name and ".dat". For example, "/cache" and "a1"
            // give "/cache/a1.dat".
            String path = TextUtil.newBuilder(directory).append(File.separator).append(fileName).append(".dat").toString();
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
