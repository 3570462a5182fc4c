/*
 * Steps colors between keyframes without blending: the end value shows only when progress is
 * exactly 1 and an end value exists; otherwise the start value shows.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class ColorKeyframeAnimator extends BaseKeyframeAnimator<ColorValue> {

    public ColorKeyframeAnimator(List<Keyframe<ColorValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public ColorValue getValue(Keyframe<ColorValue> keyframe, float keyframeProgress) {
        if (keyframeProgress == 1f && keyframe.endValue != null) {
            return keyframe.endValue;
        }
        return keyframe.startValue;
    }
}
