/*
 * Compares characters, optionally ignoring case by mapping both through uppercase and then
 * lowercase before comparing.
 */
package unnamed

internal open class CharEquality : Equality() {

    companion object {
        @JvmStatic
        fun charsEqual(a: Char, b: Char, ignoreCase: Boolean): Boolean =
            if (ignoreCase) a.uppercaseChar().lowercaseChar() == b.uppercaseChar().lowercaseChar()
            else a == b
    }

}
