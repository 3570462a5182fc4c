// Stand-in for MPAndroidChart's BaseDataSet and DataSet (com.github.mikephil.charting.data): a labelled
// list of entries with its colours.
package unnamed;

import java.util.List;

public abstract class BaseDataSet<T extends Entry> {

    private final List<T> entries;
    private final String label;
    private boolean drawValues = true;

    public BaseDataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public abstract int getColor(int index);

    /** The first colour, the one a single-coloured line is drawn with. */
    public int getColor() {
        return getColor(0);
    }
}
