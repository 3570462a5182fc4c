// Stand-in for MPAndroidChart's ViewPortHandler (com.github.mikephil.charting.utils): the chart's
// content area.
package unnamed;

import android.graphics.RectF;

/**
 * Unlike ViewPortHandler, every content measure here is zero, and isInBoundsX is always false.
 */
public class ChartViewPort {

    public RectF getContentRect() {
        return new RectF();
    }

    public float getContentLeft() {
        return 0f;
    }

    public float getContentTop() {
        return 0f;
    }

    public float getContentRight() {
        return 0f;
    }

    public float getContentBottom() {
        return 0f;
    }

    public float getContentWidth() {
        return 0f;
    }

    public float getChartWidth() {
        return 0f;
    }

    public float getOffsetRight() {
        return 0f;
    }

    public boolean isInBoundsX(float x) {
        return false;
    }

    public boolean isFullyZoomedOutX() {
        return true;
    }
}
