// Stand-in for Lottie's AnimatableTransform (com.airbnb.lottie.model.animatable.AnimatableTransform) in
// the shape the first commit's LayerParser builds it.
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatableValue;

public class Layer {

    /**
     * Keeps none of its arguments, while Lottie's AnimatableTransform stores each one.
     */
    public Layer(AnimatableValue<PointF, PointF> anchorPoint, KeyframeSource<PointF, PointF> position,
            ScaleAnimatable scale, FloatAnimatable rotation, TextAnimatable opacity,
            FloatAnimatable startOpacity, FloatAnimatable endOpacity, FloatAnimatable skew,
            FloatAnimatable skewAngle) {
    }
}
