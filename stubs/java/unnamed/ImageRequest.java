// Stand-in for an internal class of the ByteDance content SDK (DP) (not to be had here): an image
// request built by ImageLoader, declarations only, with the members the pieces in
// src/main/java/unnamed call; into() loads nothing.
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageRequest {
    public ImageRequest tag(String tag) { return this; }
    public ImageRequest config(Bitmap.Config config) { return this; }
    public ImageRequest format(Bitmap.Config config) { return this; }
    public ImageRequest resize(int width, int height) { return this; }
    public ImageRequest override(int width, int height) { return this; }
    public ImageRequest size(int width, int height) { return this; }
    public ImageRequest placeholder(int resId) { return this; }
    public ImageRequest centerCrop() { return this; }
    public ImageRequest centerInside() { return this; }
    public ImageRequest circle() { return this; }
    public ImageRequest crossFade() { return this; }
    public ImageRequest build() { return this; }
    public void into(ImageView view) {}
}
