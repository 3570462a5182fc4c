/*
 * Declares an empty open class that Marker extends.
 */
package unnamed

open class BaseMarker
