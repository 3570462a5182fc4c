/*
 * Growable circular FIFO queue: addLast writes at tail and removeFirst reads at head, with both
 * indices wrapping through a power-of-two mask.
 */
package unnamed

internal open class ArrayQueue<T : Any> {
    private var elements: Array<Any?> = arrayOfNulls(16)
    private var head: Int = 0
    private var tail: Int = 0

    fun addLast(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // Growing as soon as the buffer fills keeps head == tail meaning empty.
        if (tail == head) expandCapacity()
    }

    private fun expandCapacity() {
        val capacity = elements.size
        val newElements = arrayOfNulls<Any?>(capacity shl 1)
        // Unwraps the buffer into order; with capacity 16 and head 5, slots 5–15 land at 0–10.
        elements.copyInto(newElements, 0, head, capacity)
        elements.copyInto(newElements, capacity - head, 0, head)
        elements = newElements
        head = 0
        tail = capacity
    }

    val isEmpty: Boolean get() = head == tail

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): T? {
        if (head == tail) return null
        val result = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return result as T
    }
}
