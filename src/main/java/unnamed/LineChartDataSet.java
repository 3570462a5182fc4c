/*
 * Describes how one line series is drawn: stroke width, line mode, circle markers, dash effect,
 * value formatter and a list of colours. The constructor replaces the colours with one default, so
 * getColorCount is 1 straight after construction. setColor and resetColors rebuild the list later,
 * and getColor reads it by index.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

public class LineChartDataSet extends BaseDataSet<Entry> implements ILineDataSet {
    public LineMode lineMode = LineMode.LINEAR;
    /**
     * Set to a list by the constructor and never set back to null here; getColor and getColorCount
     * rely on that.
     */
    public List<Integer> colors = null;
    public int circleColor = -1;
    /**
     * The default 8 is used without conversion, while setLineWidth stores dp converted to pixels.
     */
    public float lineWidth = 8f;
    public float circleRadius = 4f;
    public float cubicIntensity = 0.2f;
    public DashPathEffect dashPathEffect = null;
    public ValueFormatter valueFormatter = new DefaultValueFormatter();
    public boolean drawCircles = true;
    public boolean drawEnabled = true;

    public enum LineMode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    @Override
    public int getColor(int index) {
        // List.get throws IndexOutOfBoundsException outside 0 to getColorCount()-1; indexes do not
        // wrap, and after resetColors with nothing added every index fails.
        return this.colors.get(index).intValue();
    }

    public void setDrawEnabled(boolean z) {
        this.drawEnabled = z;
    }

    @Override
    public boolean isDrawEnabled() {
        return this.drawEnabled;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public LineChartDataSet(List<Entry> entries, String str) {
        super(entries, str);
        // The field initializer leaves colors null, so the list is always created here before the
        // single default colour is added.
        if (this.colors == null) {
            this.colors = new ArrayList();
        }
        this.colors.clear();
        this.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
    }

    public void setLineWidth(float f) {
        // Values below 1 are ignored and the old width kept: 0.5 changes nothing, while 2 becomes
        // 2 dp in pixels.
        if (f >= 1.0f) {
            this.lineWidth = ChartUtils.convertDpToPixel(f);
        }
    }

    @Override
    public float getLineWidth() {
        return this.lineWidth;
    }

    @Override
    public boolean isDrawCircles() {
        return this.drawCircles;
    }

    @Override
    public float getCircleRadius() {
        return this.circleRadius;
    }

    @Override
    public int getCircleColor() {
        return this.circleColor;
    }

    @Override
    public LineMode getMode() {
        return this.lineMode;
    }

    public void setMode(LineMode lineMode) {
        this.lineMode = lineMode;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void resetColors() {
        if (this.colors == null) {
            this.colors = new ArrayList();
        }
        // Leaves the list empty; callers are expected to add at least one colour before getColor
        // is used.
        this.colors.clear();
    }

    public void setColor(int i) {
        // Replaces every colour with just this one, so getColorCount becomes 1.
        resetColors();
        this.colors.add(Integer.valueOf(i));
    }

    @Override
    public float getCubicIntensity() {
        return this.cubicIntensity;
    }

    @Override
    public int getColorCount() {
        return this.colors.size();
    }

    @Override
    public boolean hasDashPath() {
        // True only when dashPathEffect is non-null; getDashPathEffect returns that same object.
        return this.dashPathEffect != null;
    }
}
