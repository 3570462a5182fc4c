// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, LiveCardFragment); nothing here runs the SDK.
package unnamed;

import android.view.View;

public class DislikeListener {
    public void onConfirm() {}
    public void onDislike(View view, MappedResult mappedResult, DrawItem drawItem) {}
}
