// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, MarginCalculator); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import java.util.List;

public class DrawAdapterHost extends PagerAdapter {
    public int getCount() { return 0; }
    public boolean isViewFromObject(View view, Object object) { return false; }
    public DrawAdapterHost() {}
    public DrawAdapterHost(Context a0, Object a1) {}
    public void appendItems(List a0) {}
    public void bindItemView(int a0, BaseDrawHolder a1, boolean a2) {}
    public void clear() {}
    public void detachPager(VerticalViewPager a0) {}
    public int findNextItemIndex(int a0) { return 0; }
    public int getFeedItemCount() { return 0; }
    public Object getItem(int a0) { return null; }
    public List<Object> getItems() { return null; }
    public void onResumed() {}
    public void pause() {}
    public void removeItemAt(int a0) {}
    public void setAdInfos(AdInfo a0, AdInfo a1, AdInfo a2) {}
    public void setCategory(String a0) {}
    public void setDrawMode(int a0) {}
    public void setDrawParams(DPWidgetDrawParams a0) {}
    public void setItems(List a0, Object a1) {}
    public void setItems(List a0, Runnable a1) {}
    public DrawAdapterHost setPositionListener(Object a0) { return null; }
    public void setScene(String a0) {}
    public void setSceneType(int a0) {}

    public static class DrawPositionListener {
        public String getCachePath() { return null; }
        public int getCacheSize() { return 0; }
        public Context getContext() { return null; }
        public int getCurrentPosition() { return 0; }
        public String getPageStatus() { return null; }
        public DrawPositionListener getPlayCallback() { return null; }
        public int getPosition() { return 0; }
        public PreloadHelper getPreloadHelper() { return null; }
        public long getStartGroupId() { return 0; }
        public DrawPositionListener getVideoCallback() { return null; }
        public String getVideoSource(DrawItem a0) { return null; }
        public void onAdShowingChanged(boolean isShowing) {}
        public void onAutoPlayChanged(boolean a0) {}
        public void onCommentClick(View a0, DrawItem a1) {}
        public void onFirstEntered() {}
        public void onItemLeave(Object item) {}
        public void onItemPlay(DrawItem a0) {}
        public void onItemPlayed(DrawItem a0) {}
        public void onPlayStateChanged() {}
        public void onShareClick(View a0, DrawItem a1) {}
        public void onVideoComplete() {}
        public void onVideoComplete(boolean a0) {}
        public void onVideoCompletion(DrawItem a0) {}
        public void onVideoContinue(DrawItem a0) {}
        public void onVideoError() {}
        public void onVideoInfoUpdate(VideoInfo a0) {}
        public void onVideoOver(DrawItem a0) {}
        public void onVideoPause() {}
        public void onVideoPause(DrawItem a0) {}
        public void onVideoPlay(DrawItem a0) {}
        public void onVideoRender() {}
        public void onVideoResume() {}
        public void onVideoStart() {}
        public void openComment(View view, DrawItem drawItem) {}
        public void openMenu(View view, DrawItem drawItem) {}
        public String resolveSource(DrawItem item) { return null; }
        public DrawPositionListener setAdShowing(boolean a0) { return null; }
        public void setAdShowingState(boolean isShowing) {}
        public void updateVideoInfo(VideoInfo info) {}
    }
}
