// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment); nothing here runs the SDK.
package unnamed;

import java.util.List;

public class CommentDigManager {
    public List<String> getDiggedCommentIds(String a0) { return null; }
    public static CommentDigManager getInstance() { return null; }
    public void setDigged(String a0, String a1, boolean a2) {}
}
