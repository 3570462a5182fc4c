/*
 * Keeps nodes in an array-backed binary min-heap ordered by compareTo. Each node stores its owning
 * heap and its slot index, so it can be removed directly. add appends a node and sifts it up;
 * removeAt moves the last node into the vacated slot and sifts it up or down. Only remove, poll
 * and peekSynchronized take the lock.
 */
package unnamed

open class PriorityHeap<T> where T : HeapNode, T : Comparable<in T> {

    /**
     * Allocated lazily by ensureCapacity; every slot at index size or beyond holds null.
     */
    private var heap: Array<T?>? = null

    @Volatile
    var size = 0

    /**
     * Adds an item's entry to the heap
     * @param task Task to add
     */
    fun add(task: T) {
        // A node may sit in only one heap. Its index is set before siftUp, because siftUp and swap
        // read and rewrite it.
        if (assertionsEnabled && task.heap != null) throw AssertionError()
        task.heap = this
        val heap = ensureCapacity()
        heap[size++] = task
        task.index = size - 1
        siftUp(task.index)
    }

    /**
     * Removes an entry from the heap
     * @param task Task to remove
     * @return True if removed successfully, False otherwise
     */
    @Synchronized
    fun remove(task: T): Boolean {
        // Relies on the node's stored index matching its slot; swap keeps that index current.
        if (task.heap == null) return false

        if (assertionsEnabled && task.index < 0) throw AssertionError()
        removeAt(task.index)
        return true
    }

    fun siftUp(index: Int) {
        var currentIndex = index
        while (currentIndex > 0) {
            // The parent of slot i is (i-1)/2, so slot 5 maps to 2 and slot 2 maps to 0. A parent
            // equal to its child also stops the climb.
            val parentIndex = (currentIndex - 1) / 2

            val parentTask: T = heap!![parentIndex]!!
            val task: T = heap!![currentIndex]!!
            if (parentTask.compareTo(task) <= 0) break

            swap(currentIndex, parentIndex)

            currentIndex = parentIndex
        }
    }

    /**
     * Rewrites both nodes' index fields so they stay in step with the array.
     */
    fun swap(index1: Int, index2: Int) {
        val task1: T = heap!![index2]!!
        val task2: T = heap!![index1]!!
        heap!![index1] = task1
        heap!![index2] = task2
        task1.index = index1
        task2.index = index2
    }

    val isEmpty: Boolean
        get() = size == 0

    @Synchronized
    fun peekSynchronized(): T? {
        return peek()
    }

    fun peek(): T? {
        return heap?.get(0)
    }

    fun removeAt(index: Int): T {
        if (assertionsEnabled && size <= 0) throw AssertionError()
        // size drops before any sifting, so the sifts ignore the last slot, which now holds the
        // node being removed.
        val lastIndex = size-- - 1

        if (index < lastIndex) {
            // It isn't the last element, just swap it then
            swap(index, lastIndex)

            val parentIndex = (index - 1) / 2

            // The node moved in from the end may be smaller than its new parent; in that case it
            // climbs, and otherwise it may need to sink.
            if (index > 0 && heap!![index]!!.compareTo(heap!![parentIndex]!!) < 0) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                siftDown(index)
            }
        }

        val lastNode = heap!![lastIndex]!!
        if (assertionsEnabled && lastNode.heap != this) throw AssertionError()
        lastNode.heap = null
        lastNode.index = -1
        heap!![lastIndex] = null
        return lastNode
    }


    /**
     * Removes and returns the head of the heap, or null if the heap is empty.
     * @return the head of the heap
     */
    @Synchronized
    fun poll(): T? {
        return if (size > 0) {
            removeAt(0)
        } else null
    }

    fun siftDown(index: Int) {
        var currentIndex = index
        while (true) {
            var childIndex = 2 * currentIndex + 1
            if (childIndex >= size) break

            // Picks the smaller child, so the node swapped down keeps the heap ordered.
            if (childIndex + 1 < size && heap!![childIndex + 1]!!.compareTo(heap!![childIndex]!!) < 0) {
                childIndex++
            }

            val parentTask: T = heap!![currentIndex]!!
            val task: T = heap!![childIndex]!!
            if (parentTask.compareTo(task) <= 0) {
                break
            }

            swap(currentIndex, childIndex)
            currentIndex = childIndex
        }
    }

    fun ensureCapacity(): Array<T?> {
        heap?.let { h ->
            if (size >= h.size) {
                // Doubles the array when it is full: capacity 4 grows to 8 on the fifth add.
                heap = h.copyOf(size * 2)
            }
        } ?: run {
            heap = arrayOfNulls<HeapNode>(INITIAL_CAPACITY) as Array<T?>
        }
        return heap!!
    }

    companion object {
        private const val INITIAL_CAPACITY = 4
    }
}
