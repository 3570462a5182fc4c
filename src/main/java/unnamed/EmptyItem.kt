/*
 * An Incomplete state with no node list, either active or new.
 */
package unnamed

class EmptyItem(override val isActive: Boolean) : Incomplete {
    override val list: NodeList? get() = null
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
