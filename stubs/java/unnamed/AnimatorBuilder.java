// Stand-in for Android-SpinKit's SpriteAnimatorBuilder (com.github.ybq.android.spinkit.animation), as
// the first commit's GridDotsDrawable calls it; SpinKit is not served here.
package unnamed;

import android.animation.ValueAnimator;

public class AnimatorBuilder {

    public AnimatorBuilder(Animatable target) {
    }

    public AnimatorBuilder setValues(float[] fractions, Float[] values) {
        return this;
    }

    public AnimatorBuilder setDuration(long duration) {
        return this;
    }

    public AnimatorBuilder setKeyTimes(float[] keyTimes) {
        return this;
    }

    /**
     * This gives null, unlike SpinKit's builder, which returns a built ObjectAnimator.
     */
    public ValueAnimator build() {
        return null;
    }
}
