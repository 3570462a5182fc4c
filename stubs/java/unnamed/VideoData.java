// Stand-in for the entry type of an MPAndroidChart data set (an Entry subclass such as
// com.github.mikephil.charting.data.PieEntry) that the first commit's VideoListCallback names.
package unnamed;

public class VideoData extends Entry {

    public VideoData(float x, float y) {
        super(x, y);
    }
}
