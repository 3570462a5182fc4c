/*
 * Declares an open class with no members, so other types can extend it.
 */
package unnamed

public open class EmptyMarker
