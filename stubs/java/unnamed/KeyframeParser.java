// Stand-in for Lottie's AnimatableValueParser (com.airbnb.lottie.parser), as the first commit's
// LayerParser calls it.
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Each parser reads nothing from the reader and gives null, unlike Lottie, which returns parsed
 * values.
 */
public final class KeyframeParser {

    public static ScaleAnimatable parseScale(JsonReader reader, LottieComposition composition) throws IOException {
        return null;
    }

    public static FloatAnimatable parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return null;
    }

    public static TextAnimatable parseText(JsonReader reader, LottieComposition composition) throws IOException {
        return null;
    }
}
