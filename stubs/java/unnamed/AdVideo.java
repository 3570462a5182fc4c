// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2); nothing here runs the SDK.
package unnamed;

public class AdVideo {
    public String getUrl() { return null; }
    public void pause() {}
    public void pauseAt(long a0) {}
    public void play() {}
    public void saveProgress(long a0) {}
    public void seekTo(long a0) {}
    public void showError(int a0, int a1) {}
    public void showErrorAt(long a0, int a1, int a2) {}
}
