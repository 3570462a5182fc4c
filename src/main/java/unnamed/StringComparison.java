/*
 * Builds a compact failure message for two strings. It finds the shared prefix and suffix,
 * brackets the differing middle of each string, and shows at most contextLength shared characters
 * around it, with "..." where more were cut. computePrefixLength must run before
 * computeSuffixLength, because the suffix scan stops at prefixLength.
 */
package unnamed;

import junit.framework.Assert;

public class StringComparison {
    public int prefixLength;
    public int suffixLength;
    public String expected;
    public String actual;
    public int contextLength;

    public StringComparison(int contextLength, String expected, String actual) {
        this.contextLength = contextLength;
        this.expected = expected;
        this.actual = actual;
    }

    public final boolean isEqual() {
        return expected.equals(actual);
    }

    public final void computeSuffixLength() {
        int endExpected = expected.length() - 1;
        int endActual = actual.length() - 1;
        while (endActual >= prefixLength && endExpected >= prefixLength) {
            if (expected.charAt(endExpected) != actual.charAt(endActual)) {
                break;
            }
            endActual--;
            endExpected--;
        }
        // suffixLength ends one larger than the number of shared trailing characters, which is why
        // the substrings add 1; "abc" against "abd" gives 1.
        this.suffixLength = expected.length() - endExpected;
    }

    public final String getSuffixContext() {
        int end = Math.min(expected.length() - suffixLength + 1 + contextLength, expected.length());

        StringBuilder sb = new StringBuilder();
        sb.append(expected.substring(expected.length() - suffixLength + 1, end));
        sb.append(expected.length() - suffixLength + 1 < expected.length() - contextLength ? "..." : "");
        return sb.toString();
    }

    public String format(String message) {
        // Null or equal strings go to Assert.format unchanged, so the length scans never see null.
        if (expected == null || actual == null || isEqual())
            return Assert.format(message, expected, actual);
        computePrefixLength();
        computeSuffixLength();
        return Assert.format(message, compact(expected), compact(actual));
    }

    public final String compact(String message) {
        // With contextLength 2, "hello world" against "hello there" gives prefix 6 and suffix 1,
        // so expected compacts to "...o [world]".
        String s = "[" + message.substring(prefixLength, message.length() - suffixLength + 1) + "]";
        if (prefixLength > 0)
            s = getPrefixContext() + s;

        if (suffixLength > 0) {
            s = s + getSuffixContext();
        }
        return s;
    }

    public final String getPrefixContext() {
        // Reading from expected is correct for both strings because the prefix is identical in
        // each.
        StringBuilder sb = new StringBuilder();
        sb.append(prefixLength > contextLength ? "..." : "");
        sb.append(expected.substring(Math.max(0, prefixLength - contextLength), prefixLength));
        return sb.toString();
    }

    public final void computePrefixLength() {
        prefixLength = 0;
        int end = Math.min(expected.length(), actual.length());
        while (prefixLength < end) {
            if (expected.charAt(prefixLength) != actual.charAt(prefixLength))
                return;
            prefixLength++;
        }
    }


}
