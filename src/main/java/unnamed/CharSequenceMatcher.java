/*
 * Single-method contract for testing whether a character sequence matches.
 */
package unnamed;

public interface CharSequenceMatcher {
    boolean matches(CharSequence input);
}
