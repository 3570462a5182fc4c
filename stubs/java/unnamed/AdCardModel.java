// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment); nothing here runs the SDK.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

public class AdCardModel implements MappedResult {
    public AdCardModel() {}
    public AdCardModel(DrawItem a0, DPWidgetLiveCardParams a1, AdInfo a2, LruCache<AdCardModel,AdData> a3, DislikeListener a4) {}
}
