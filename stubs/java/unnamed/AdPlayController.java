// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2); nothing here runs the SDK.
package unnamed;

public class AdPlayController {
    public boolean isPlaying() { return false; }
    public void pause() {}
    public void release() {}
    public void resume() {}
    public void setup(AdPlayController.PlayControllerCallback a0, int a1, int a2) {}
    public void stop() {}

    public static class PlayControllerCallback {
        public void onOverlayClick() {}
        public void onPlayRequested() {}
    }
}
