// Stand-in for MPAndroidChart's MPPointF (com.github.mikephil.charting.utils): a pooled point of floats.
package unnamed;

public class FloatPoint {

    public float x;
    public float y;

    public static FloatPoint getInstance(float x, float y) {
        FloatPoint point = new FloatPoint();
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Empty here; MPAndroidChart returns the point to its pool.
     */
    public static void recycleInstance(FloatPoint instance) {
    }
}
