// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (BaseAdLoader); nothing here runs the SDK.
package unnamed;

import com.ttshell.sdk.api.TTObNativeExpressAd;

public class AdLoaderListener {
    public void onAdLoadedSuccess(TTObNativeExpressAd a0) {}
    public void onError(int a0, String a1) {}
}
