// Stand-in for Android-SpinKit's RectSprite (com.github.ybq.android.spinkit.sprite.RectSprite), the
// base of the first commit's GridDotsDrawable.DotIndicator; SpinKit is not served here.
package unnamed;

public abstract class DotAnimator extends Animatable {
}
