/*
 * An open subclass of BaseMarker that adds no members.
 */
package unnamed

open class Marker : BaseMarker()
