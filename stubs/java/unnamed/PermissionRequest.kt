// Stand-in for PermissionX's BaseTask (com.permissionx.guolindev.request.BaseTask) in the shape the
// first commit's WriteSettingsRequest and TaskChain use it.
package unnamed

import android.content.Context

abstract class PermissionRequest(@JvmField val permissionBuilder: PermissionBuilder) {

    var next: PermissionRequest? = null

    abstract fun request()

    open fun onGranted(permissions: MutableList<String>) {
    }

    /**
     * Empty here; PermissionX's BaseTask runs the next task or ends the chain.
     */
    fun finish() {
    }

    fun requestContext(): Context = permissionBuilder.activity!!
}
