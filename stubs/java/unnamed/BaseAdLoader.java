// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ExpressDrawLoader, NativeExpressAdLoader); nothing here runs the SDK.
package unnamed;

import com.bykv.vk.openvk.TTVfNative;
import com.ttshell.sdk.api.TTObNative;

public class BaseAdLoader {
    public BaseAdLoader() {}
    public BaseAdLoader(AdModel a0) {}
    public BaseAdLoader L;
    public AdLoaderListener adListener;
    public AdModel adModel;
    public TTObNative adNative;
    public TTVfNative vfNative;
    public void i(String a0) {}
    public void load() {}
    public void loadAds() {}
}
