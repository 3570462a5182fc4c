// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): a plain view that draws nothing.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
    }
}
