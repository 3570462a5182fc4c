// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (CustomToast); nothing here runs the SDK.
package unnamed;

import android.view.View;

public interface ToastBuilder {
    void dismiss();
    ToastBuilder setTextById(int id, String text);
    ToastBuilder withDuration(int duration);
    ToastBuilder withPosition(int gravity, int xOffset, int yOffset);
    ToastBuilder withView(View view);
}
