/*
 * Lets an object write its own description into a Hamcrest Description.
 */
package unnamed;

public interface Describable {
	void describeTo(org.hamcrest.Description description);
}
