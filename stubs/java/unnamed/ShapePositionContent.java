// Stand-in for Lottie's EllipseContent (com.airbnb.lottie.animation.content.EllipseContent), built from
// the first commit's AnimatedPositionShape (the CircleShape copy).
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class ShapePositionContent implements Content {

    /**
     * Keeps nothing from its arguments and draws nothing, unlike Lottie's EllipseContent.
     */
    public ShapePositionContent(LottieDrawable drawable, BaseLayer layer, AnimatedPositionShape shape) {
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }
}
