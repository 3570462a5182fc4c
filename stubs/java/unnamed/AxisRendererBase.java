// Stand-in for MPAndroidChart's AxisRenderer and Renderer (com.github.mikephil.charting.renderer): the
// paints, view port, transformer and axis an axis renderer holds.
package unnamed;

import android.graphics.Paint;

public abstract class AxisRendererBase {

    protected ChartViewPort viewPortHandler;
    protected CoordinateTransformer transformer;
    protected AxisBase baseAxis;
    protected Paint gridPaint = new Paint();
    protected Paint labelPaint = new Paint();
    protected Paint axisLinePaint = new Paint();
    protected Paint limitLinePaint = new Paint();

    public AxisRendererBase(ChartViewPort viewPortHandler, CoordinateTransformer transformer, AxisBase axis) {
        this.viewPortHandler = viewPortHandler;
        this.transformer = transformer;
        this.baseAxis = axis;
    }

    public void computeRange(float min, float max, boolean inverted) {
    }

    public void applyComputedRange(float min, float max) {
    }
}
