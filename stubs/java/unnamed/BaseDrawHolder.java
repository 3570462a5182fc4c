// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, MarginCalculator); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.view.View;

public class BaseDrawHolder<T> {
    public void bindData(boolean isActive, DrawItem data, int position, View contentView) {}
    public Object getLayout() { return null; }
    public Object getLayoutId() { return null; }
    public int getPosition() { return 0; }
    public void initView(DrawItem item, int position, View view) {}
    public void initViews(DrawItem item, int position, View contentView) {}
    public void onPageSelected() {}
    public void onPageUnselected() {}
    public void onPause() {}
    public void onRecycle() {}
    public void onRecycled() {}
    public void onResume() {}
    public void onStart() {}
    public void onStop() {}
    public void onVisibilityChanged(boolean visibility) {}
    public BaseDrawHolder setDislikeListener(Activity a0, Object a1) { return null; }
    public void showDislike(Activity activity, AdData.AdDislikeListener callback) {}
}
