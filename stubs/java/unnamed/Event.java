// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, GridFragment, GridPresenter, LikeEvent, LiveCardFragment, ...); nothing here runs the SDK.
package unnamed;

public class Event {
    public long getGroupId() { return 0; }
    public int getLikeCount() { return 0; }
    public boolean isLike() { return false; }
    public boolean isLiked() { return false; }
    public void post() {}
    public void report() {}
    public void send() {}
    public void setFavor(boolean a0) {}
    public Event setGroupId(long a0) { return null; }
    public void setLike(boolean a0) {}
    public Event setLikeCount(int a0) { return null; }
    public Event setLiked(boolean a0) { return null; }
}
