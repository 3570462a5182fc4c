// Stand-in for a Lottie animatable value (com.airbnb.lottie.model.animatable) that the first commit's
// LayerParser passes on without reading it.
package unnamed;

public class TextAnimatable {
}
