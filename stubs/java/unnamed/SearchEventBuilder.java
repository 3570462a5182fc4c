// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, DrawVideoHolder, GridLogger, LiveSquareLogger, NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import java.util.Map;

public class SearchEventBuilder {
    public static SearchEventBuilder create(String a0, String a1, String a2, Map<String,Object> a3) { return null; }
    public static SearchEventBuilder create(String a0, String a1, String a2, Object a3) { return null; }
    public static SearchEventBuilder event(String a0, String a1, String a2, Object a3) { return null; }
    public SearchEventBuilder put(String a0, Object a1) { return this; }
    public SearchEventBuilder put(String a0, String a1) { return null; }
    public SearchEventBuilder putInt(String a0, int a1) { return null; }
    public SearchEventBuilder putLong(String a0, Object a1) { return this; }
    public SearchEventBuilder putLong(String a0, long a1) { return null; }
    public SearchEventBuilder putObject(String a0, Object a1) { return this; }
    public SearchEventBuilder putString(String a0, Object a1) { return this; }
    public SearchEventBuilder putString(String a0, String a1) { return null; }
    public void report() {}
    public void send() {}
}
