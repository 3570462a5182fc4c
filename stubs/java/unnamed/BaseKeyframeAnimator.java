// Stand-in for Lottie's package-private KeyframeAnimation (com.airbnb.lottie.animation.keyframe), the
// base the first commit's ColorKeyframeAnimator extends.
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public abstract class BaseKeyframeAnimator<T> {

    /**
     * Ignores the keyframes, which Lottie's keyframe animation keeps.
     */
    public BaseKeyframeAnimator(List<Keyframe<T>> keyframes) {
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);
}
