// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, LiveCardFragment, MarginCalculator, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.graphics.Bitmap;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.List;
import java.util.Map;

public class AdData {
    public void bindInteraction(FrameLayout a0, List<View> a1, List<View> a2, Object a3) {}
    public void destroy() {}
    public View getAdView() { return null; }
    public AdData getBoundItem() { return null; }
    public String getButtonText() { return null; }
    public String getCoverUrl() { return null; }
    public AdVideo getCustomVideo() { return null; }
    public String getDescription() { return null; }
    public long getDuration() { return 0; }
    public Map<String, Object> getExtraMap() { return null; }
    public Map getExtras() { return null; }
    public long getGroupId() { return 0; }
    public Bitmap getImage() { return null; }
    public String getImageUrl() { return null; }
    public Bitmap getLogoBitmap() { return null; }
    public Map<String, Object> getMediaExtra() { return null; }
    public View getMediaView() { return null; }
    public String getRequestId() { return null; }
    public String getTitle() { return null; }
    public boolean isAdDisabled() { return false; }
    public void registerViews(FrameLayout a0, List<View> a1, List<View> a2, Object a3) {}
    public void release() {}
    public void setAdCallback(Object a0) {}
    public void setAdEventListener(Object a0) {}
    public void setAdRenderListener(Object a0) {}
    public void setAdVideoListener(Object a0) {}
    public void setDislikeListener(Activity a0, Object a1) {}
    public void setVideoListener(Object a0) {}
    public void show(Activity a0, Object a1) {}
    public void show(Context a0) {}
    public void showDislike(Activity a0, AdData.AdDislikeListener a1) {}
    public void stop() {}

    public static class AdDislikeListener {
        public void onCancel() {}
        public void onDismiss() {}
        public void onError(int code, String msg) {}
        public void onSelected(int index, String value) {}
        public void onShow() {}
    }

    public static class AdInteractionListener {
        public void onAdClick(View view, AdData data) {}
        public void onAdClicked(View clickView, AdData adData) {}
        public void onAdCreativeClick(View view, AdData data) {}
        public void onAdShow(AdData data) {}
    }

    public static class AdRenderListener {
        public void onRenderFailed() {}
        public void onRenderSuccess() {}
    }

    public static class AdVideoListener {
        public void onError(int errorCode, int extraCode) {}
        public void onProgress(long currentPosition, long totalDuration) {}
        public void onVideoComplete(AdData adData) {}
        public void onVideoContinue(AdData adData) {}
        public void onVideoError(int i, int i1) {}
        public void onVideoLoaded(AdData adData) {}
        public void onVideoPause(AdData adData) {}
        public void onVideoProgress(long playTime, long totalTime) {}
        public void onVideoReset(AdData adData) {}
        public void onVideoResume(AdData adData) {}
        public void onVideoStart(AdData adData) {}
    }

    public static class NativeAdCallback {
        public void onAdClicked(View view, AdData ad) {}
        public void onAdClose() {}
        public void onAdShow(AdData ad) {}
        public void onCreativeClicked(View view, AdData ad) {}
        public void onRenderFail(AdData ad, String a, int b) {}
        public void onRenderSuccess(AdData ad, float width, float height) {}
    }

    public static class NativeAdEventListener {
        public void onProgressUpdate(long videoDuration, long currentSeekPosition) {}
        public void onVideoComplete() {}
        public void onVideoContinue() {}
        public void onVideoError(int code, int extraCode) {}
        public void onVideoLoad() {}
        public void onVideoPause() {}
        public void onVideoStart() {}
        public void onVideoStop() {}
    }
}
