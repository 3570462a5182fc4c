// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData): the lines of a chart.
package unnamed;

import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }
}
