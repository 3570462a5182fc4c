// Stand-in for the decompiled call to Kotlin's kotlin.text.StringsKt.split$default (synthetic, not
// callable from Java source) that the first commit's piece UrlParams makes; it hands on to the public
// kotlin.text.StringsKt.split.
package unnamed;

import java.util.List;

public class StringSplitter {
    public static List<String> split(CharSequence input, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(input, delimiters, ignoreCase, limit);
    }
}
