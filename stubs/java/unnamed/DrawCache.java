// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

import java.util.List;

public class DrawCache {
    public List<DrawItem> getCachedItems() { return null; }
    public static DrawCache getInstance() { return null; }
    public void markDisliked(DrawItem a0) {}
}
