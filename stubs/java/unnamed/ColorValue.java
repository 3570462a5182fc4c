// Stand-in for the value type of a Lottie keyframe animation (as DocumentData is for Lottie's
// TextKeyframeAnimation) that the first commit's ColorKeyframeAnimator names.
package unnamed;

public class ColorValue {
}
