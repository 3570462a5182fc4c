/*
 * Reads the whole response body as text and parses it with Long.valueOf, which throws
 * NumberFormatException for non-numeric or whitespace-padded text.
 */
package unnamed;

import retrofit2.Converter;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 将 ResponseBody 的内容转换为 Long
 */
public final class LongBodyConverter implements Converter<ResponseBody, Long> {
    public static final LongBodyConverter INSTANCE = new LongBodyConverter();

    @Override
    public Long convert(ResponseBody responseBody) throws IOException {
        return Long.valueOf(responseBody.string());
    }
}
