// Stand-in for Android-SpinKit's SpriteContainer (com.github.ybq.android.spinkit.sprite), the base the
// first commit's GridDotsDrawable (the CubeGrid copy) extends; SpinKit is not served here.
package unnamed;

import android.graphics.Rect;

public abstract class BaseDrawable {

    public void onBoundsChange(Rect bounds) {
    }

    public Rect adjustBounds(Rect bounds) {
        return bounds;
    }

    public int getDotCount() {
        return 0;
    }

    public Animatable getDot(int index) {
        return null;
    }

    public abstract Animatable[] createAnimators();
}
