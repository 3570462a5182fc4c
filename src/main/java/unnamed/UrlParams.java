package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlParams {
    public static final UrlParams INSTANCE = new UrlParams();

    public final String getQueryParam(String url, String key) {
        // Splits on "?" and "&". A piece is used only when it splits into exactly one key and one
        // value around "=".
        List<String> params = StringsKt.split(url, new String[]{"?", "&"}, false, 0);
        for (String param : params) {
            List<String> pair = StringsKt.split(param, new String[]{"="}, false, 0);
            if (pair.size() != 2) {
                continue;
            }
            // The key must match exactly. The first matching piece wins, and null is returned when
            // nothing matches.
            if (Intrinsics.areEqual(key, pair.get(0))) {
                return pair.get(1);
            }
        }
        return null;
    }
}
