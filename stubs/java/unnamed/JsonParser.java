// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi, CategoryApi, DrawCommentFragment, NativeDataManager, NewsDetailTextFragment, NewsDetailVideoFragment, ...); nothing here runs the SDK.
package unnamed;

import org.json.JSONObject;

public class JsonParser {
    public static boolean getBoolean(JSONObject a0, String a1) { return false; }
    public static boolean getBoolean(Object a0, String a1, boolean a2) { return false; }
    public static int getInt(JSONObject a0, String a1) { return 0; }
    public static int getInt(JSONObject a0, String a1, int a2) { return 0; }
    public static int getIntOrDefault(Object a0, String a1, int a2) { return 0; }
    public static JSONObject getJSONObject(Object a0, String a1) { return null; }
    public static JSONObject getJsonObject(JSONObject a0, String a1) { return null; }
    public static long getLong(JSONObject a0, String a1) { return 0; }
    public static long getLong(JSONObject a0, String a1, int a2) { return 0; }
    public static <R> R getObject(JSONObject a0, String a1) { return null; }
    public static String getString(JSONObject a0, String a1) { return null; }
    public static String getString(Object a0, String a1, Object a2) { return null; }
    public static <R> R getValue(JSONObject a0, String a1) { return null; }
    public static JSONObject newObject() { return null; }
    public static JSONObject parseObject(String a0) { return null; }
    public static void put(JSONObject a0, String a1, JSONObject a2) {}
    public static JSONObject toJsonObject(Object a0) { return null; }
}
