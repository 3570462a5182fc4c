// Stand-in for Lottie's AnimatableScaleValue (com.airbnb.lottie.model.animatable), as the first
// commit's LayerParser reads it.
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.ArrayList;
import java.util.List;

public class ScaleAnimatable {

    /**
     * Always false here, even with no keyframes. Lottie's isStatic is true for an empty keyframe
     * list.
     */
    public boolean isStatic() {
        return false;
    }

    public List<Keyframe<ScaleXY>> getKeyframes() {
        return new ArrayList<>();
    }
}
