// Stand-in for MPAndroidChart's DefaultValueFormatter (com.github.mikephil.charting.formatter.DefaultValueFormatter):
// the formatter a data set has until another is set.
package unnamed;

public class DefaultValueFormatter extends ValueFormatter {
}
