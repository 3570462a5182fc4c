// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): only the nested
// form enum (LegendForm) the first commit's Listener (IDataSet) names.
package unnamed;

public class Legend {

    public enum Form {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
