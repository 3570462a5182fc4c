// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class ShareDialog extends Dialog {
    public static ShareDialog create(Activity activity) { return null; }
    public ShareDialog(Context context) { super(context); }
    public ShareDialog(Context context, int themeResId) { super(context, themeResId); }
    public void setCallback(Object a0) {}
    public ShareDialog setCopyEnabled(boolean a0) { return null; }
    public void setDownloadEnabled(boolean a0) {}
    public void setOnItemClick(Object a0) {}
    public void setReportEnabled(boolean a0) {}
    public int setShowCopy(boolean a0) { return 0; }
    public void setShowPrivacy(boolean a0) {}
    public void setShowReport(boolean a0) {}

    public static class ItemClickListener {
        public void onItemClick(String tag) {}
    }
}
