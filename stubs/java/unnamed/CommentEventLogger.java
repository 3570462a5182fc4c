// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment); nothing here runs the SDK.
package unnamed;

import java.util.Map;

public class CommentEventLogger {
    public static CommentEventLogger create(String a0, Map<String,Object> a1) { return null; }
    public static CommentEventLogger getInstance() { return null; }
    public void log(CommentEventLogger a0) {}
    public CommentEventLogger put(Object a0) { return null; }
    public CommentEventLogger setBackgroundColor(int a0) { return null; }
    public CommentEventLogger setCallback(DrawItem a0) { return null; }
    public CommentEventLogger setDuration(long a0) { return null; }
    public CommentEventLogger setSourceId(String a0) { return null; }
}
