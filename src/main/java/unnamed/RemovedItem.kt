/*
 * Holds a CancelCallback as element and prints it as Removed[element].
 */
package unnamed

class RemovedItem(@JvmField val element: CancelCallback) {
    override fun toString() = "Removed[$element]"
}
