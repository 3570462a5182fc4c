// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LikeStore, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class RecordStore {
    public void addFavor(long a0) {}
    public void addLike(long a0) {}
    public boolean contains(long a0) { return false; }
    public void delete(long a0) {}
    public boolean exists(long a0) { return false; }
    public static RecordStore getInstance() { return null; }
    public boolean isFavored(long a0) { return false; }
    public boolean isLiked(long a0) { return false; }
    public boolean isStored(long a0) { return false; }
    public void put(long a0) {}
    public void remove(long a0) {}
    public void removeFavor(long a0) {}
    public void removeLike(long a0) {}
    public void save(long a0) {}
}
