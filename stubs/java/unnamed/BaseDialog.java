// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class BaseDialog extends Dialog {
    public BaseDialog(Context context) { super(context); }
    public BaseDialog(Context context, int themeResId) { super(context, themeResId); }
    public Activity ownerActivity;
    public void cancel() {}
    public void dismiss() {}
    public View getPageView(int index) { return null; }
    public Window getWindow() { return null; }
    public void onPageScrolled(int pos, int offset, int offsetPx) {}
    public void onPageSelected(int page) {}
    public void onWindowFocusChanged(boolean b) {}
    public void setCancelable(boolean a0) {}
    public void setCanceledOnTouchOutside(boolean a0) {}
    public void setFocusListener(DislikeView.FocusListener l) {}
    public void setPosition(int pos) {}
    public void show() {}
}
