/*
 * Checked exception type that adds no fields, message or behaviour.
 */
package unnamed;

public final class FailureException extends Exception {
}
