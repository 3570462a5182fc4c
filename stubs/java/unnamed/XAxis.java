// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis): the horizontal axis.
package unnamed;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;
    public int labelWidth;
    public int labelHeight;
    public int labelRotatedWidth;
    public int labelRotatedHeight;

    public float getLabelRotationAngle() {
        return 0f;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return false;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
