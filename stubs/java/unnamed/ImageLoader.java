// Stand-in for an internal class of the ByteDance content SDK (DP) (not to be had here): its image
// loader entry point, declarations only, with the members the pieces in src/main/java/unnamed call
// (DrawVideoAdHolder2, DrawVideoHolder, InnerPushView, NewsDetailVideoFragment, VideoSingleCardView,
// ...); the request it hands back loads nothing.
package unnamed;

import android.content.Context;

public class ImageLoader {
    public static ImageLoader with(Context context) { return new ImageLoader(); }
    public ImageRequest load(String url) { return new ImageRequest(); }
    public ImageRequest load(Object source) { return new ImageRequest(); }
}
