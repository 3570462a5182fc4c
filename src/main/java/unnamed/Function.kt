/*
 * Declares an empty interface whose type parameter R is covariant (out).
 */
package unnamed

public interface Function<out R>
