// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, DrawVideoHolder, MarginCalculator); nothing here runs the SDK.
package unnamed;

import java.util.Map;

public class DrawLogger {
    public void init(String a0, String a1, Map<String,Object> a2) {}
    public void logAuthorNameClick(DrawItem a0, int a1, int a2) {}
    public void logAvatarClick(DrawItem a0, int a1, int a2) {}
    public void logCommentClick(DrawItem a0, int a1, int a2) {}
    public void logFeedLoaded(int a0, int a1, int a2) {}
    public void logLike(boolean a0, DrawItem a1, int a2, int a3, int a4) {}
    public void logRingtoneAvatarClick(DrawItem a0) {}
    public void logRingtoneClick(DrawItem a0) {}
    public void logRingtoneNameClick(DrawItem a0) {}
    public void logRingtoneShow(DrawItem a0) {}
    public void logRingtoneTitleClick(DrawItem a0) {}
    public void logVideoContinue(DrawItem a0, int a1, int a2) {}
    public boolean logVideoOver(DrawItem a0, int a1, int a2, long a3, int a4, int a5, String a6, String a7, long a8) { return false; }
    public void logVideoPause(DrawItem a0, int a1, int a2) {}
    public boolean logVideoPlay(DrawItem a0, int a1, int a2, int a3, String a4, String a5, long a6) { return false; }
    public void onDislike(DrawItem a0, int a1, int a2) {}
    public void report(DrawItem a0, int a1, int a2) {}
    public void reset() {}
    public void setup(String a0, String a1, Object a2) {}
    public void 初始化UI(String a0, String a1, Map<String,Object> a2) {}
}
