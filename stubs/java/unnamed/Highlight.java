// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight): only the nested
// enum the first commit's Listener (IDataSet) names.
package unnamed;

public class Highlight {

    public enum Axis {
        UP, DOWN, CLOSEST
    }
}
