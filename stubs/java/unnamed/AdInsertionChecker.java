// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, GridFragment, GridPresenter, LiveCardFragment, NewsDetailRelatedPresenter, ...); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.IDPAdListener;
import java.util.Map;

public class AdInsertionChecker {
    public Map<String, IDPAdListener> adListeners;
    public void bind(int a0, AdInfo a1, Object a2) {}
    public boolean canInsert(AdInfo a0, int a1) { return false; }
    public void checkInsert(AdInfo a0, int a1) {}
    public AdData getAd(AdInfo a0) { return null; }
    public String getAdKey(AdInfo a0) { return null; }
    public static AdInsertionChecker getInstance() { return null; }
    public void init(int a0, AdInfo a1, Object a2) {}
    public boolean isInsertable(AdInfo a0, int a1) { return false; }
    public void load(AdInfo a0, AdRequestBuilder2 a1, Object a2) {}
    public void load(int a0, AdInfo a1, IDPAdListener a2) {}
    public void loadAd(AdInfo a0, AdRequestBuilder2 a1, Object a2) {}
    public void prefetch(AdInfo a0, int a1) {}
    public void preload(AdInfo a0, int a1) {}
    public void prepare(int a0, AdInfo a1, Object a2) {}
    public void release(int a0) {}
    public void remove(int a0) {}
    public void requestAd(int a0, AdInfo a1, Object a2) {}
}
