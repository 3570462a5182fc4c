// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class MenuDialog extends Dialog {
    public static MenuDialog create(Activity activity) { return null; }
    public MenuDialog(Context context) { super(context); }
    public MenuDialog(Context context, int themeResId) { super(context, themeResId); }
    public void setCanDislike(boolean a0) {}
    public void setDislikeVisible(boolean a0) {}
    public void setListener(Object a0) {}

    public static class Listener {
        public void onSelect(String action) {}
    }
}
