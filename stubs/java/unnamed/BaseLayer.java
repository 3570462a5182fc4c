// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ErrorLayer); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BaseLayer extends FrameLayout {
    public BaseLayer(Context context) { super(context); }
    public BaseLayer(Context context, AttributeSet attrs) { super(context, attrs); }
    public void a() {}
    public void a(int x, int y) {}
    public void a(long position) {}
    public void b() {}
    public void b(int x, int y) {}
    public void c() {}
    public View getView() { return null; }
    public void onError(int code, String msg, Throwable throwable) {}
    public void setErrorState(ErrorState state) {}
}
