/*
 * Small string helpers: one parses an integer with clamping, and two scan past spaces or up to a
 * set of characters.
 */
package unnamed;

/**
 * Простые утилиты
 */
public final class ParseUtils {

    /**
     * Парсит целочисленное значение или возвращает значение по умолчанию
     */
    public static int parseIntOrDefault(final String value, final int defaultValue) {
        try {
            // Parsing as a long allows clamping: "5000000000" gives Integer.MAX_VALUE and "-3"
            // gives 0, while null, non-numeric text or a number beyond long range gives
            // defaultValue.
            long parsedValue = Long.parseLong(value);
            if (parsedValue > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            if (parsedValue < 0) {
                return 0;
            }
            return (int) parsedValue;
        } catch (NumberFormatException ex) {
            return defaultValue;
        }
    }

    public static int skipUntilAnyOf(String source, int indexStart, String chars) {
        int index = indexStart;
        while (index < source.length()) {
            char c = source.charAt(index);
            if (chars.indexOf(c) != -1) {
                break;
            }
            index++;
        }
        // Returns the first index holding any char of chars, or source.length() if there is none;
        // a start at or past the end is returned unchanged.
        return index;
    }

    public static int skipSpaces(String source, int indexStart) {
        int index = indexStart;
        while (index < source.length()) {
            char c = source.charAt(index);
            // Only spaces and tabs are skipped, not line breaks.
            if (c == ' ' || c == '\t') {
                index++;
            } else {
                break;
            }
        }
        return index;
    }
}
