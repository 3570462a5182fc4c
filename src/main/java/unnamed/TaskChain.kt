/*
 * Links PermissionRequests through their next fields in enqueue order; requestFirst calls request
 * on the head only.
 */
package unnamed

class TaskChain {
    private var head: PermissionRequest? = null
    private var tail: PermissionRequest? = null

    fun enqueue(task: PermissionRequest) {
        if (head == null) head = task
        tail?.next = task
        tail = task
    }

    fun requestFirst() {
        head?.request()
    }
}
