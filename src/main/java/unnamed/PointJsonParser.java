/*
 * Converts JSON read with the Lottie moshi JsonReader into PointF points, floats and colors.
 * readPoint picks a reader by the next token, readPoints feeds each inner array to it, and
 * readPointFromObject uses readFloat for each coordinate. Every point is multiplied by the
 * caller's scale, and surplus array values are skipped.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointJsonParser {
    public static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");


    /**
     * For [10, 20, 0] with scale 2 this returns (20, 40) and consumes the closing bracket.
     */
    public static PointF readPointArray(JsonReader reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
            reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
    }


    /**
     * Accepts a bare number or an array, taking the array's first element, so both 5 and [5, 7]
     * yield 5.
     */
    public static float readFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                float f = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return f;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }


    public static PointF readPoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            // A bare number here means the caller has already opened the array, so the values are
            // read without begin or end.
            case NUMBER:
                return readPointFromValues(reader, scale);
            case BEGIN_ARRAY:
                return readPointArray(reader, scale);
            case BEGIN_OBJECT:
                return readPointFromObject(reader, scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }


    /**
     * Leaves the closing bracket unconsumed; the caller must call endArray, as readPoints does.
     */
    public static PointF readPointFromValues(JsonReader reader, float scale) throws IOException {
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        return new PointF(x * scale, y * scale);
    }


    public static PointF readPointFromObject(JsonReader reader, float scale) throws IOException {
        // Coordinates absent from the object stay 0, so {"x": 3} gives (3 * scale, 0).
        float x = 0.0F;
        float y = 0.0F;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(POINT_NAMES)) {
                case 0:
                    x = readFloat(reader);
                    break;
                case 1:
                    y = readFloat(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    @ColorInt
    public static int readColor(JsonReader reader) throws IOException {
        reader.beginArray();
        // Each component is multiplied by 255 and truncated, so 0.5 becomes 127; any fourth value
        // is skipped and alpha is fixed at 255.
        int r = (int) (reader.nextDouble() * 255D);
        int g = (int) (reader.nextDouble() * 255D);
        int b = (int) (reader.nextDouble() * 255D);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // Loops while inner arrays follow, then closes the outer array; [[1,2],[3,4]] with scale 2
        // gives (2,4) and (6,8).
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(readPoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

}
