// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.IDPAdListener;

public class AdManager2 {
    public AdData getCachedAd(AdInfo a0) { return null; }
    public static AdManager2 getInstance() { return null; }
    public void loadAd(AdInfo a0, int a1) {}
    public void preload(AdInfo a0, int a1) {}
    public void preloadAd(int a0, AdInfo a1, Object a2) {}
    public void registerAd(int a0, AdInfo a1, Object a2) {}
    public void release(int a0) {}
    public void requestAd(int a0, AdInfo a1, IDPAdListener a2) {}
}
