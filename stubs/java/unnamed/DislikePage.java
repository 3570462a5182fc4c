// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

public class DislikePage extends PageHolder {
    public DislikePage() {}
    public DislikePage(DPPageFlipper a0, DislikeDialog a1, DislikeDialog.HostHolder a2) {}
}
