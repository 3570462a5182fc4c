/*
 * ThreadElement that returns the Thread passed at construction.
 */
package unnamed

class ThreadHolder(private val thread: Thread) : ThreadElement() {
    override fun getThread(): Thread = thread
}
