// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components.Description):
// the text a chart shows in a corner.
package unnamed;

public class Description {

    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
