/*
 * Draws a chart's X axis: its axis line, value labels, vertical grid lines and vertical limit
 * lines with their labels. computeRange derives the visible value range from the viewport's
 * content edges through the transformer, and applyComputedRange then measures labels into the
 * axis's width and height fields. The draw methods convert axis values to pixels in place with
 * pointValuesToPixel, and reuse buffers and paths held as fields to avoid new allocations.
 * drawAxisLabels reads axis.labelRotatedHeight for inside positions, which computeLabelSize sets.
 * Pooled DoublePoint, FloatPoint and FloatSize instances are returned to their pools once used.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

/**
 * Renderer class for the axis.
 * 水平轴渲染器，负责绘制X轴的轴线与标签。
 */

public class HorizontalAxisRenderer extends AxisRendererBase {

    /**
     * The same axis the base class holds, typed as XAxis for access to positions and label fields.
     */
    public XAxis axis;

    /**
     * Reused grid path; it holds only one line at a time.
     */
    public Path gridPath = new Path();
    /**
     * x/y pairs per entry, reallocated only when the entry count changes.
     */
    public float[] gridPositions = new float[2];
    /**
     * Returned by getContentClipBounds and overwritten on each call, so callers must not keep it.
     */
    public RectF clipBounds = new RectF();
    /**
     * Value/pixel pair reused by drawLimitLines; y is always 0.
     */
    public float[] labelPositions = new float[2];
    public RectF labelClipBounds = new RectF();
    /**
     * Start and end points of the current limit line: x, top, x, bottom.
     */
    public float[] linePoints = new float[4];
    public Path limitLinePath = new Path();

    public HorizontalAxisRenderer(ChartViewPort viewPortHandler, XAxis axis,
                                  CoordinateTransformer transformProvider) {
        super(viewPortHandler, transformProvider, axis);
        this.axis = axis;
        // Defaults only; drawAxisLabels and computeLabelSize overwrite the typeface, size and
        // color from the axis.
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Align.CENTER);
        labelPaint.setTextSize(ChartUtils.convertDpToPixel(10f));
    }

    //计算总获取的数值范围
    @Override
    public void computeRange(float min, float max, boolean inverted) {
        // Only when the content is wider than 10 px and the X axis is zoomed in do the viewport
        // edges replace the given min and max; otherwise the passed values are applied as they
        // are.
        if (viewPortHandler.getContentWidth() > 10 && !viewPortHandler.isFullyZoomedOutX()) {

            // Left and right content edges are turned into values; only x is used, so the top
            // coordinate is arbitrary.
            DoublePoint p1 = transformer.getValuesByTouchPoint(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop());
            DoublePoint p2 = transformer.getValuesByTouchPoint(viewPortHandler.getContentRight(), viewPortHandler.getContentTop());

            // Inverted axes swap the ends, so min comes from the right edge.
            if (inverted) {
                min = (float) p2.x;
                max = (float) p1.x;
            } else {
                min = (float) p1.x;
                max = (float) p2.x;
            }

            // The points go back to the pool and must not be read after this.
            DoublePoint.recycleInstance(p1);
            DoublePoint.recycleInstance(p2);

        }

        applyComputedRange(min, max);
    }

    //applyComputedRange 方法设置图表数据和屏幕的显示范围
    @Override
    public void applyComputedRange(float dataMin, float dataX) {
        super.applyComputedRange(dataMin, dataX);
        // Labels are re-measured each time a range is applied.
        computeLabelSize();
    }

    //绘制标签
    public void drawLabels(Canvas canvas, float pos, FloatPoint anchor) {

        final float labelRotationAngleDegrees = axis.getLabelRotationAngle();
        boolean centeringEnabled = axis.isCenterAxisLabelsEnabled();

        // Interleaved x/y pairs with only x filled; for example, 3 entries give 6 slots with x at
        // 0, 2 and 4 and y left at 0.
        int labelCount = axis.entryCount * 2;

        float[] positions = new float[labelCount];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = axis.centeredEntries[i / 2];
            } else {
                positions[i] = axis.entries[i / 2];
            }
        }

        // Converts the values to pixels in place.
        transformer.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // Labels whose x falls outside the content bounds are skipped.
            if (viewPortHandler.isInBoundsX(x)) {

                AxisLabelFormatter formatter = axis.getValueFormatter();
                AxisBase xAxisVal = axis;
                String label = formatter.getFormattedValue(axis.entries[i / 2], xAxisVal);

                if (axis.isAvoidFirstLastClippingEnabled()) {
                    // avoid clipping of the last
                    if (i / 2 == axis.entryCount - 1 && axis.entryCount > 1) {
                        float width = ChartUtils.calcTextWidth(labelPaint, label);

                        if (width > viewPortHandler.getOffsetRight() * 2
                                && x + width > viewPortHandler.getChartWidth())
                            x -= width / 2;

                    } else if (i == 0) { // avoid clipping of the first

                        float width = ChartUtils.calcTextWidth(labelPaint, label);
                        x += width / 2;
                    }
                }

                drawLabel(canvas, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    public void drawLabel(Canvas c, String label, float x, float y,FloatPoint anchor,float angleDegrees) {
        ChartUtils.drawXAxisValue(c, label, x, y, labelPaint, anchor, angleDegrees);
    }

    public void drawLimitLabel(Canvas c,AxisLimitLine limitLabel, float[] pts,float offsetY) {

        String label = limitLabel.getLabel();

        // Null or empty labels draw nothing.
        if(label == null || label.equals(""))
            return;

        limitLinePaint.setStyle(limitLabel.getTextStyle());
        limitLinePaint.setPathEffect(null);
        limitLinePaint.setColor(limitLabel.getTextColor());
        limitLinePaint.setStrokeWidth(0.5f);
        limitLinePaint.setTextSize(limitLabel.getTextSize());

        // Right-side positions add this offset to the line's x and left-side positions subtract
        // it.
        final float xOffset = limitLabel.getLineWidth() + limitLabel.getXOffset();
        AxisLimitLine.LabelPosition position = limitLabel.getLabelPosition();

        if(position == AxisLimitLine.LabelPosition.RIGHT_TOP) {

            // Top positions add the text height so the text sits below the content top.
            float yOffset = ChartUtils.calcTextHeight(limitLinePaint, label);
            limitLinePaint.setTextAlign(Align.LEFT);
            c.drawText(label, pts[0] + xOffset, viewPortHandler.getContentTop() + offsetY + yOffset, limitLinePaint);

        } else if (position == AxisLimitLine.LabelPosition.RIGHT_BOTTOM) {

            limitLinePaint.setTextAlign(Align.LEFT);
            c.drawText(label, pts[0] + xOffset, viewPortHandler.getContentBottom() - offsetY, limitLinePaint);

        } else if (position == AxisLimitLine.LabelPosition.LEFT_TOP) {

            limitLinePaint.setTextAlign(Align.RIGHT);
            float yOffset = ChartUtils.calcTextHeight(limitLinePaint, label);
            c.drawText(label, pts[0] - xOffset, viewPortHandler.getContentTop() + offsetY + yOffset, limitLinePaint);

        } else {

            limitLinePaint.setTextAlign(Align.RIGHT);
            c.drawText(label, pts[0] - xOffset, viewPortHandler.getContentBottom() - offsetY, limitLinePaint);
        }
    }

    /**
     * Prepares the grid line paint for use.
     */
    public void configureGridPaint() {

        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashPathEffect());
    }


    //绘制限制线
    public void drawLimitLine(Canvas c, AxisLimitLine limitLine, float[] pts) {

        // draw the limit-line
        linePoints[0] = pts[0];
        // The line spans the full content height at the limit's pixel x.
        linePoints[1] = viewPortHandler.getContentTop();
        linePoints[2] = pts[0];
        linePoints[3] = viewPortHandler.getContentBottom();

        limitLinePath.reset();
        limitLinePath.moveTo(linePoints[0], linePoints[1]);
        limitLinePath.lineTo(linePoints[2], linePoints[3]);

        limitLinePaint.setStyle(Style.STROKE);
        limitLinePaint.setColor(limitLine.getLineColor());
        limitLinePaint.setStrokeWidth(limitLine.getLineWidth());
        limitLinePaint.setPathEffect(limitLine.getDashPathEffect());

        c.drawPath(limitLinePath, limitLinePaint);
    }

    /**
     * draws the grid line at the given position
     */
    public void addGridLine(Canvas c, float position, float y, Path gridLinePath) {
        // Each line is drawn and the path reset right away, so the shared path never holds more
        // than one segment.
        gridLinePath.moveTo(position, viewPortHandler.getContentBottom());
        gridLinePath.lineTo(position, viewPortHandler.getContentTop());
        c.drawPath(gridLinePath, gridPaint);
        gridLinePath.reset();
    }

    public RectF getContentClipBounds() {
        clipBounds.set(viewPortHandler.getContentRect());
        // A negative inset widens the clip by the grid line width, so lines at the edges are not
        // cut in half.
        clipBounds.inset(-baseAxis.getGridLineWidth(), 0.f);
        return clipBounds;
    }

    public void drawAxisLines(Canvas c) {
        if (!axis.isDrawAxisLineEnabled() || !axis.isEnabled())
            return;

        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
        axisLinePaint.setPathEffect(axis.getAxisLineDashPathEffect());

        // BOTH_SIDED matches both checks and draws a line at the top and at the bottom.
        if(axis.getPosition() == XAxis.XAxisPosition.TOP
                || axis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                || axis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {

            c.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentTop(),
                    viewPortHandler.getContentRight(), viewPortHandler.getContentTop(), axisLinePaint);
        }

        if(axis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || axis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || axis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {

            c.drawLine(viewPortHandler.getContentLeft(), viewPortHandler.getContentBottom(),
                    viewPortHandler.getContentRight(), viewPortHandler.getContentBottom(), axisLinePaint);
        }
    }

    //drawAxisLabels 方法绘制轴上的刻度标签
    public void drawAxisLabels(Canvas c) {

        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled())
            return;

        float yoffset = axis.getYOffset();
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        // Anchor x 0.5 centers each label on its x; y is set to 1.0 for positions measured from
        // the top and 0.0 for those from the bottom.
        FloatPoint pointF = FloatPoint.getInstance(0, 0);

        if (axis.getPosition() == XAxis.XAxisPosition.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.getContentTop() - yoffset, pointF);

        } else if (axis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            // Inside positions shift by the rotated label height so the labels fall within the
            // content area.
            drawLabels(c, viewPortHandler.getContentTop() + yoffset + axis.labelRotatedHeight, pointF);

        } else if (axis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.getContentBottom() + yoffset, pointF);

        } else if (axis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.getContentBottom() - yoffset - axis.labelRotatedHeight, pointF);
        } else {
            // BOTH SIDED
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.getContentTop() - yoffset, pointF);
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.getContentBottom() + yoffset, pointF);
        }

        // Recycled only after every drawLabels pass has finished with the point.
        FloatPoint.recycleInstance(pointF);
    }

    public void drawLimitLines(Canvas c) {

        List<AxisLimitLine> limitLines = axis.getLimitLines();

        // Returns early on a null or empty list.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = labelPositions;
        position[0] = 0;
        position[1] = 0;


        for (int i = 0; i < limitLines.size(); i++) {

            AxisLimitLine l = limitLines.get(i);

            if(!l.isEnabled())
                continue;

            // Each line gets its own save and clip, widened by its line width, and is restored
            // before the next line.
            int clipRestoreCount = c.save();
            labelClipBounds.set(viewPortHandler.getContentRect());
            labelClipBounds.inset(-l.getLineWidth(), 0.f);
            c.clipRect(labelClipBounds);

            position[0] = l.getLimit();
            position[1] = 0.f;

            transformer.pointValuesToPixel(position);
            drawLimitLine(c, l, position);
            // The label is drawn 2 px beyond the line's own y offset.
            drawLimitLabel(c, l, position, l.getYOffset() + 2f);
            c.restoreToCount(clipRestoreCount);
        }
    }

    //drawGridLines 方法绘制图表中的网格线
    public void drawGridLines(Canvas c) {

        if (!axis.isDrawGridLinesEnabled() || !axis.isEnabled())
            return;

        int clipRestoreCount = c.save();
        c.clipRect(getContentClipBounds());

        // The buffer is kept and reused while the entry count is unchanged.
        if (gridPositions.length != baseAxis.entryCount * 2) {
            gridPositions = new float[axis.entryCount  * 2];
        }

        float[] positions = gridPositions;

        for (int i = 0; i < positions.length; i += 2) {
            // Both slots get the entry value, but addGridLine spans content top to bottom, so only
            // x affects the drawing.
            positions[i] = axis.entries[i / 2];
            positions[i + 1] = axis.entries[i / 2];
        }

        transformer.pointValuesToPixel(positions);
        configureGridPaint();

        Path gridLinePath = gridPath;
        gridLinePath.reset();

        for (int i = 0; i < positions.length; i += 2) {
            addGridLine(c, positions[i], positions[i + 1], gridLinePath);
        }

        c.restoreToCount(clipRestoreCount);
    }

    public void computeLabelSize() {

        // Only the longest label is measured; every label slot is sized from it.
        final String longest = axis.getLongestLabel();

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());

        final FloatSize labelSize = ChartUtils.calcTextSize(labelPaint, longest);

        final float labelWidth = labelSize.width;
        // Height is taken from the single glyph "Q", so it does not vary with the label's
        // characters.
        final float labelHeight = ChartUtils.calcTextHeight(labelPaint, "Q");

        // The bounding box of the label rotated by the axis angle.
        final FloatSize labelRotatedSize = ChartUtils.getSizeOfRotatedRectangleByDegrees(labelWidth, labelHeight, axis.getLabelRotationAngle());

        // Sizes are stored rounded to whole pixels.
        axis.labelWidth = Math.round(labelWidth);
        axis.labelHeight = Math.round(labelHeight);
        axis.labelRotatedWidth = Math.round(labelRotatedSize.width);
        axis.labelRotatedHeight = Math.round(labelRotatedSize.height);

        FloatSize.recycleInstance(labelRotatedSize);
        FloatSize.recycleInstance(labelSize);
    }

}
