// Stand-in for MPAndroidChart's FSize (com.github.mikephil.charting.utils): a pooled width and height.
package unnamed;

public class FloatSize {

    public float width;
    public float height;

    public static FloatSize getInstance(float width, float height) {
        FloatSize size = new FloatSize();
        size.width = width;
        size.height = height;
        return size;
    }

    /**
     * Empty here; MPAndroidChart returns the size to its pool.
     */
    public static void recycleInstance(FloatSize instance) {
    }
}
