// Stand-in for Lottie's path value parsers (com.airbnb.lottie.parser.AnimatablePathValueParser), as the
// first commit's LayerParser calls them.
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Both methods return null without reading the JSON, unlike Lottie's parsers.
 */
public final class ValueParser {

    public static AnimatableValue<PointF, PointF> parseValue(JsonReader reader, LottieComposition composition) throws IOException {
        return null;
    }

    public static KeyframeSource<PointF, PointF> parsePathAnimatable(JsonReader reader, LottieComposition composition) throws IOException {
        return null;
    }
}
