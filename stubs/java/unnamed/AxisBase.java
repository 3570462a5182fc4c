// Stand-in for MPAndroidChart's AxisBase and ComponentBase (com.github.mikephil.charting.components):
// the settings an axis keeps and its range.
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase {

    protected float textSize = ChartUtils.convertDpToPixel(10f);
    protected int textColor = Color.BLACK;
    protected float xOffset = ChartUtils.convertDpToPixel(5f);
    protected float yOffset = ChartUtils.convertDpToPixel(5f);
    protected boolean enabled = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawGridLines = true;
    protected ValueFormatter valueFormatter = new DefaultValueFormatter();

    public boolean customAxisMin = false;
    public boolean customAxisMax = false;
    public float minimum = 0f;
    public float maximum = 0f;
    public float range = 0f;
    protected float mAxisRange = 0f;
    public float[] entries = new float[0];
    public float[] centeredEntries = new float[0];
    public int entryCount;

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDrawLabels(boolean enabled) {
        this.mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        this.mDrawGridLines = enabled;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The longer of the labels of the axis's two ends. */
    public String getLongestLabel() {
        // Formats only the two ends, and a tie in length gives the low one; MPAndroidChart instead
        // scans the label of every entry.
        String low = valueFormatter.getFormattedValue(minimum);
        String high = valueFormatter.getFormattedValue(maximum);
        return high.length() > low.length() ? high : low;
    }

    /** Takes the data's range as the axis's range. */
    public void calculate(float dataMin, float dataMax) {
        // Unlike MPAndroidChart, no space padding is added and equal ends stay equal: dataMin =
        // dataMax = 5 gives range 0, where the library widens the axis to 4..6.
        this.minimum = customAxisMin ? this.minimum : dataMin;
        this.maximum = customAxisMax ? this.maximum : dataMax;
        this.range = Math.abs(this.maximum - this.minimum);
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return null;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return true;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return false;
    }

    public int getGridColor() {
        return Color.GRAY;
    }

    public float getGridLineWidth() {
        return 1f;
    }

    public DashPathEffect getGridDashPathEffect() {
        return null;
    }

    public int getAxisLineColor() {
        return Color.GRAY;
    }

    public float getAxisLineWidth() {
        return 1f;
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return null;
    }

    public List<AxisLimitLine> getLimitLines() {
        // This is a fresh empty list on every call, so no limit lines ever come back.
        return new ArrayList<>();
    }
}
