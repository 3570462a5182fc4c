// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;

public class StartLayer extends BaseLayer {
    public StartLayer(Context a0) { super(a0); }
}
