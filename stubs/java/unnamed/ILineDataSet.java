// Stand-in for MPAndroidChart's ILineDataSet (com.github.mikephil.charting.interfaces.datasets.ILineDataSet):
// what a line chart reads from one of its lines.
package unnamed;

import android.graphics.DashPathEffect;

public interface ILineDataSet {

    DashPathEffect getDashPathEffect();

    int getColor(int index);

    boolean isDrawEnabled();

    ValueFormatter getValueFormatter();

    float getLineWidth();

    boolean isDrawCircles();

    float getCircleRadius();

    int getCircleColor();

    LineChartDataSet.LineMode getMode();

    float getCubicIntensity();

    int getColorCount();

    boolean hasDashPath();
}
