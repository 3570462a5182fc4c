// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class DetailLogger {
    public DetailLogger() {}
    public DetailLogger(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, long a6, Object a7) {}
    public boolean canLogEnter() { return false; }
    public boolean canLogExit(long a0) { return false; }
    public boolean canLogFavor() { return false; }
    public boolean canLogLike() { return false; }
    public boolean canLogPlay() { return false; }
    public boolean canLogProgress(long a0, long a1, long a2) { return false; }
    public int endSession() { return 0; }
    public String getEnterFrom() { return null; }
    public boolean isEnabled() { return false; }
    public void markEnter() {}
    public void reset() {}
    public boolean shouldLogDuration(long a0) { return false; }
    public boolean shouldLogPercent(int a0) { return false; }
}
