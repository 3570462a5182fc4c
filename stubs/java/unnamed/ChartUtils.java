// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils.Utils): unit and text measures.
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Unlike MPAndroidChart's Utils, getSizeOfRotatedRectangleByDegrees ignores the angle and returns
 * the unrotated size, and drawXAxisValue ignores both anchor and angle.
 */
public final class ChartUtils {

    private ChartUtils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static FloatSize calcTextSize(Paint paint, String text) {
        return FloatSize.getInstance(calcTextWidth(paint, text), calcTextHeight(paint, text));
    }

    public static FloatSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        return FloatSize.getInstance(width, height);
    }

    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, FloatPoint anchor, float angleDegrees) {
        c.drawText(text, x, y, paint);
    }
}
