// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder); nothing here runs the SDK.
package unnamed;

import java.util.List;

public class AdLoadListener {

    public static class AdLoadCallback {
        public void onAdLoadFailed(int code, String msg) {}
        public void onAdLoaded(List<AdData> ads) {}
        public void onError(int code, String msg) {}
    }
}
