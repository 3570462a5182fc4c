// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog); nothing here runs the SDK.
package unnamed;

import android.view.View;

public class PageHolder {
    public View getView() { return null; }
    public void onSelected() {}
}
