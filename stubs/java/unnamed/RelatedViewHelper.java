// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import android.view.View;

public class RelatedViewHelper {

    public static class Listener {
        public AdInfo getAdInfo() { return null; }
        public DetailParamsBuilder getDetailParams() { return null; }
        public long getGroupId() { return 0; }
        public long getStartTime() { return 0; }
        public void onFinish() {}
        public void onItemClick(View view, int position) {}
    }
}
