/*
 * A stateless singleton read-only map with no entries: every lookup returns false or null, its
 * key, value and entry views are the shared empty set and list, and it equals any empty map.
 */
package unnamed

import java.io.Serializable

object EmptyMap : Map<Any?, Nothing>, Serializable {
    /**
     * Deserialization hands back the singleton, so identity checks against EmptyMap still hold.
     */
    private fun readResolve(): Any = EmptyMap

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = EmptySet
    override val keys: Set<Any?> get() = EmptySet
    override val values: Collection<Nothing> get() = EmptyList
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"
    private const val serialVersionUID: Long = 8246714829545688274L
}
