/*
 * Immutable model of a shape that is placed by an animatable PointF position and sized by an
 * animatable point value, with a name and hidden and reversed flags. toContent builds a new
 * ShapePositionContent on each call and hands it the LottieDrawable, the layer and this model. The
 * getters return the values fixed in the constructor.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import android.graphics.PointF;

public class AnimatedPositionShape implements ShapeModel {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatablePointValue size;
    public final boolean hidden;
    public final boolean reversed;

    public AnimatedPositionShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public Content toContent(LottieDrawable context, BaseLayer drawable) {
        return new ShapePositionContent(context, drawable, this);
    }

    public boolean isReversed() {
        return reversed;
    }

    public String getName() {
        return name;
    }

    public AnimatableValue<PointF, PointF> getPosition() {
        return position;
    }

    public AnimatablePointValue getSize() {
        return size;
    }

    public boolean isHidden() {
        return hidden;
    }
}
