/*
 * Small helpers for building strings and storing a single string preference.
 */
package unnamed;

import android.content.SharedPreferences;

public class TextUtil {
    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call.
     */
    public static String appendTwo(StringBuilder s, String s2, String s3) {

        s.append(s2);
        s.append(s3);
        return s.toString();
    }

    public static StringBuilder newBuilder(String s2) {
        StringBuilder s = new StringBuilder();
        s.append(s2);
        return s;
    }

    public static void putString2(SharedPreferences s, String s2, String s3) {
        s.edit().putString(s2, s3).apply();
    }
}
