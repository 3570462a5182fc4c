// Stand-in for MPAndroidChart's LimitLine (com.github.mikephil.charting.components.LimitLine), with
// the members the first commit's HorizontalAxisRenderer reads.
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class AxisLimitLine {

    public enum LabelPosition {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    public boolean isEnabled() {
        // This is fixed at false, whereas an MPAndroidChart LimitLine starts enabled and can be
        // switched.
        return false;
    }

    public float getLimit() {
        return 0f;
    }

    public String getLabel() {
        return null;
    }

    public LabelPosition getLabelPosition() {
        return LabelPosition.RIGHT_TOP;
    }

    public Paint.Style getTextStyle() {
        return Paint.Style.FILL;
    }

    public int getTextColor() {
        return 0;
    }

    public float getTextSize() {
        return 0f;
    }

    public float getLineWidth() {
        return 0f;
    }

    public int getLineColor() {
        return 0;
    }

    public DashPathEffect getDashPathEffect() {
        return null;
    }

    public float getXOffset() {
        return 0f;
    }

    public float getYOffset() {
        return 0f;
    }
}
