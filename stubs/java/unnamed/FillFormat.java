// Stand-in for MPAndroidChart's IFillFormatter (com.github.mikephil.charting.formatter), as the first
// commit's Listener (IDataSet) returns it.
package unnamed;

public interface FillFormat {
}
