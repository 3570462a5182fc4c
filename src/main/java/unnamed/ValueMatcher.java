/*
 * Tests an object and writes why it fails into a Hamcrest Description.
 */
package unnamed;

public interface ValueMatcher<T> extends Describable {
    boolean matches(Object item);

    void describeMismatch(Object item, org.hamcrest.Description mismatchDescription);
}
