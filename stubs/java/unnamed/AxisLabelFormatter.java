// Stand-in for MPAndroidChart's IAxisValueFormatter (com.github.mikephil.charting.formatter): turns an
// axis value into its label.
package unnamed;

public interface AxisLabelFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
