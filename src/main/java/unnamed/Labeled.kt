/*
 * Gives types that are both Marker2 and Annotated a read-only string label.
 */
package unnamed

interface Labeled<out T : Any> : Marker2, Annotated{
    val label: String
}
