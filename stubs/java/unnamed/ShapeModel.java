// Stand-in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel), returning the
// Content stand-in that the first commit's shape pieces build.
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ShapeModel {

    Content toContent(LottieDrawable drawable, BaseLayer layer);
}
