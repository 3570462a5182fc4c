/*
 * Contract for objects that release something when dispose is called.
 */
package unnamed

interface Disposable {
    fun dispose()
}
