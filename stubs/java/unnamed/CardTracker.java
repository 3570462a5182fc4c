// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, InnerPushDetailHandler, InnerPushView, LiveCardFragment, MarginCalculator, NewsOneTabFragment, ...); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import java.util.Map;

public class CardTracker {
    public CardTracker() {}
    public CardTracker(Object a0, String a1, String a2, Map<String, Object> a3) {}
    public void onPageHide() {}
    public void onPageShow(String a0) {}
    public void onScrollStart(String a0) {}
    public void release() {}
    public void reportClick(String a0) {}
    public void reportScroll(String a0) {}
    public void reportSlide(String a0) {}
    public void resume(String a0) {}
    public void setCategory(String a0) {}
    public void setScene(String a0) {}
    public void setSource(String a0) {}
    public void start(String a0) {}
    public void startTracking(String a0) {}
    public void stop() {}
    public void stopTracking() {}
    public void trackScene(String a0) {}
}
