// Stand-in for BGAQRCode-Android's BGAQRCodeUtil (cn.bingoogolapple.qrcode.core.BGAQRCodeUtil): the
// screen helpers the first commit's CameraConfigurator calls.
package unnamed;

import android.content.Context;
import android.graphics.Point;

public final class DisplayUtils {

    public static Point getScreenSize(Context context) {
        return new Point();
    }

    /**
     * Always false here; BGAQRCodeUtil compares the screen's width and height.
     */
    public static boolean isPortrait(Context context) {
        return false;
    }
}
