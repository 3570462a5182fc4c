package unnamed;

public interface Describable {
	/**
	 * Appends a description of this object to the given description.
	 */
	void describeTo(MismatchDescription description);
}
