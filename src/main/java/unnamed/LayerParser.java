/*
 * Reads a Lottie JSON object keyed by short names into a Layer, parsing each known key with
 * ValueParser or KeyframeParser and skipping the rest. Afterwards, anchor, position, scale,
 * rotation, skew and skew angle are replaced by null when the static helper checks find them
 * missing or at a default; text and both opacities pass through unchanged. The reader may be at
 * the object's start or already inside it, and this method closes only an object it opened itself.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableSplitDimensionPathValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import java.io.IOException;

public class LayerParser {
  public static final JsonReader.Options NAMES = JsonReader.Options.of(
      "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");

  public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k");

  public static Layer parse(JsonReader reader, LottieComposition composition) throws IOException {
    boolean beganObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
    if (beganObject) {
      reader.beginObject();
    }

    AnimatableValue<PointF, PointF> anchorPoint = null;
    KeyframeSource<PointF, PointF> position = null;
    ScaleAnimatable scale = null;
    FloatAnimatable rotation = null;
    TextAnimatable text = null;
    FloatAnimatable startOpacity = null;
    FloatAnimatable endOpacity = null;
    FloatAnimatable skew = null;
    FloatAnimatable skewAngle = null;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          // The anchor is wrapped in its own object; only its "k" member is parsed and the others
          // are skipped.
          reader.beginObject();
          while (reader.hasNext()) {
            switch (reader.selectName(KEY_NAMES)) {
              case 0:
                anchorPoint = ValueParser.parseValue(reader, composition);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = ValueParser.parsePathAnimatable(reader, composition);
          break;
        case 2:
          scale = KeyframeParser.parseScale(reader, composition);
          break;
        case 3:
          // There is no break here: "rz" records a warning and then falls into the "r" case, so it
          // is parsed as plain rotation, and whichever of the two keys comes later wins.
          composition.addWarning("Lottie doesn't support 3D layers.");
        case 4:
          rotation = KeyframeParser.parseFloat(reader, composition, false);
          // Rotation gets a usable first keyframe: an empty list gains a 0 to 0 keyframe over
          // frames 0 to the composition's end frame, and a first keyframe with no end value is
          // replaced by that same keyframe.
          if (rotation.getKeyframes().isEmpty()) {
            rotation.getKeyframes().add(
                new Keyframe<>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
          } else {
            Keyframe<Float> keyframe = rotation.getKeyframes().get(0);
            if (keyframe.endValue == null) {
              rotation.getKeyframes()
                  .set(0, new Keyframe<>(composition, 0f, 0f, null, 0f, composition.getEndFrame()));
            }
          }
          break;
        case 5:
          text = KeyframeParser.parseText(reader, composition);
          break;
        case 6:
          startOpacity = KeyframeParser.parseFloat(reader, composition, false);
          break;
        case 7:
          endOpacity = KeyframeParser.parseFloat(reader, composition, false);
          break;
        case 8:
          skew = KeyframeParser.parseFloat(reader, composition, false);
          break;
        case 9:
          skewAngle = KeyframeParser.parseFloat(reader, composition, false);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    if (beganObject) {
      reader.endObject();
    }

    return new Layer(isDefaultPosition(anchorPoint) ? null : anchorPoint,
        isZeroPointPath(position) ? null : position,
        isDefaultScale(scale) ? null : scale,
        isZeroOpacity(rotation) ? null : rotation,
        text,
        startOpacity,
        endOpacity,
        isZeroSkew(skew) ? null : skew,
        isZeroRotation(skewAngle) ? null : skewAngle);
  }

  public static boolean isDefaultPosition(AnimatableValue<PointF, PointF> position) {
    // A null value counts as default; otherwise only a static value whose first keyframe ends at
    // (0, 0) does.
    return position == null ||
        position.isStatic() && position.getKeyframes().get(0).endValue.equals(0, 0);
  }

  public static boolean isZeroRotation(FloatAnimatable file) {
    return file == null ||
        file.isStatic() && file.getKeyframes().get(0).endValue == 0;
  }

  public static boolean isZeroPointPath(KeyframeSource<PointF, PointF> position) {
    return position == null ||
        (!(position instanceof AnimatableSplitDimensionPathValue) && position.isStatic() &&
            position.getKeyframes().get(0).endValue.equals(0, 0));
  }

  public static boolean isZeroOpacity(FloatAnimatable file) {
    return file == null ||
        file.isStatic() && file.getKeyframes().get(0).endValue == 0;
  }

  public static boolean isDefaultScale(ScaleAnimatable scale) {
    // Scale counts as default only when it is static at (1, 1); any animated scale is kept.
    return scale == null ||
        (scale.isStatic() && scale.getKeyframes().get(0).endValue.equals(1, 1));
  }

  public static boolean isZeroSkew(FloatAnimatable file) {
    return file == null ||
        file.isStatic() && file.getKeyframes().get(0).endValue == 0;
  }
}
