// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

import android.content.Context;

public class PageTracker {
    public static void onPageBusy(Context a0) {}
    public static void onPageIdle(Context a0) {}
}
