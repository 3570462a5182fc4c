// Stand-in for Android-SpinKit's Sprite (com.github.ybq.android.spinkit.sprite.Sprite), with the
// members the first commit's GridDotsDrawable calls; SpinKit is not served here.
package unnamed;

import android.animation.ValueAnimator;

/**
 * Both setters ignore their arguments here, unlike SpinKit's Sprite, which keeps them.
 */
public abstract class Animatable {

    public void setBounds(int left, int top, int right, int bottom) {
    }

    public void setDelay(int delay) {
    }

    public abstract ValueAnimator createAnimator();
}
