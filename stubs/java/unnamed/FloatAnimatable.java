// Stand-in for Lottie's AnimatableFloatValue (com.airbnb.lottie.model.animatable), as the first
// commit's LayerParser reads it.
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public class FloatAnimatable {

    /**
     * Always false here, though Lottie treats a value with no keyframes as static.
     */
    public boolean isStatic() {
        return false;
    }

    public List<Keyframe<Float>> getKeyframes() {
        return new ArrayList<>();
    }
}
