// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

public class LikeFavorManager {
    public void addFavor(long a0) {}
    public void addLike(long a0) {}
    public static LikeFavorManager getInstance() { return null; }
    public boolean isFavored(long a0) { return false; }
    public boolean isLiked(long a0) { return false; }
    public void removeFavor(long a0) {}
    public void removeLike(long a0) {}
}
