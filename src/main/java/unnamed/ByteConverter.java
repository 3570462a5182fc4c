/*
 * Turns a response body into a Byte by reading it as text and parsing it; non-numeric or
 * out-of-range text throws NumberFormatException.
 */
package unnamed;

import retrofit2.Converter;
import java.io.IOException;

import okhttp3.ResponseBody;

public final class ByteConverter implements Converter<ResponseBody, Byte> {
  public static final ByteConverter INSTANCE = new ByteConverter();

  @Override
  public Byte convert(ResponseBody value) throws IOException {
    return Byte.valueOf(value.string());
  }
}
