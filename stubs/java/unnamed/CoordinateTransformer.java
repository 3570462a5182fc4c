// Stand-in for MPAndroidChart's Transformer (com.github.mikephil.charting.utils): maps values to pixels
// and back.
package unnamed;

public class CoordinateTransformer {

    /**
     * Leaves pts unchanged here; MPAndroidChart maps them to pixels in place.
     */
    public void pointValuesToPixel(float[] pts) {
    }

    public DoublePoint getValuesByTouchPoint(float x, float y) {
        return new DoublePoint();
    }
}
