// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder, GridFragment, MarginCalculator, NewsDetailTextFragment, NewsDetailVideoFragment, NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import com.bytedance.sdk.dp.IDPLuckListener;

public class LuckListeners {
    public static IDPLuckListener defaultListener;
    public static IDPLuckListener drawListener;
    public static IDPLuckListener luckListener;
    public static LuckListeners create(Context a0, int a1) { return null; }
}
