// Stand-in for MPAndroidChart's MPPointD (com.github.mikephil.charting.utils): a pooled point of doubles.
package unnamed;

public class DoublePoint {

    public double x;
    public double y;

    /**
     * Empty here; MPAndroidChart returns the point to its pool.
     */
    public static void recycleInstance(DoublePoint instance) {
    }
}
