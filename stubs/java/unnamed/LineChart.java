// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): a plain view
// that keeps the chart's data and axes and draws each line as straight segments scaled to the view.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * This stub ignores the flag, while MPAndroidChart's LineChart uses it to turn drawing of the
     * grid background on or off.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * This stub draws only straight segments in each set's first colour, scaled to the data's own
     * minimum and maximum, with no axes, grid, legend, value labels or description, all of which
     * MPAndroidChart's LineChart draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : ((LineChartDataSet) set).getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        for (ILineDataSet set : data.getDataSets()) {
            linePaint.setColor(set.getColor(0));
            linePaint.setStrokeWidth(set.getLineWidth());
            Entry previous = null;
            for (Entry e : ((LineChartDataSet) set).getEntries()) {
                if (previous != null) {
                    canvas.drawLine(
                            getPaddingLeft() + (previous.getX() - minX) / spanX * w,
                            getPaddingTop() + h - (previous.getY() - minY) / spanY * h,
                            getPaddingLeft() + (e.getX() - minX) / spanX * w,
                            getPaddingTop() + h - (e.getY() - minY) / spanY * h,
                            linePaint);
                }
                previous = e;
            }
        }
    }
}
