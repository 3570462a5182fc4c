package unnamed

import java.io.Serializable

data class Pair2<out A, out B>(val first: A, val second: B) : Serializable {
    /**
     * Prints "(first, second)" without the field names that data classes add.
     */
    override fun toString(): String = "($first, $second)"
}
