// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class VideoListener {
    public void onBufferUpdate(int currPos, int bufferLength) {}
    public void onCompleted() {}
    public void onCompletion() {}
    public void onError(int code, String msg, Throwable error) {}
    public void onInfo(int what, int extra) {}
    public void onPrepared() {}
    public void onProgress(long curPos) {}
    public void onRenderStart() {}
    public void onStarted() {}
    public void onVideoComplete() {}
    public void onVideoError(int errorCode, String errorInfo, Throwable error) {}
    public void onVideoInfo(int percentProgress, int currentProgress) {}
    public void onVideoPrepared() {}
    public void onVideoProgress(long currentProgress) {}
    public void onVideoSizeChanged(int width, int height) {}
    public void onVideoStart() {}
}
