// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (CustomToast); nothing here runs the SDK.
package unnamed;

import android.app.Activity;

public class ToastManager {
    public void cancel(CustomToast a0) {}
    public void cancelForActivity(Activity a0) {}
    public static ToastManager getInstance() { return null; }
}
