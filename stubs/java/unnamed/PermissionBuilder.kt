// Stand-in for PermissionX's PermissionBuilder (com.permissionx.guolindev.request.PermissionBuilder) in
// the shape the first commit's PermissionX pieces (PermissionBuilder2, WriteSettingsRequest,
// PbTaskPair) call it; the served class lacks the handlers and nextRequest they use.
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionBuilder(
    @JvmField var activity: FragmentActivity?,
    private val fragment: Fragment?,
    @JvmField var normalPermissions: MutableSet<String>,
    @JvmField var specialPermissions: MutableSet<String>
) {

    interface PermissionHandler {
        fun requestPermissions(context: Context, permissions: List<String>)
    }

    interface RationaleHandler {
        fun showRationale(context: Context, permissions: List<String>, beforeRequest: Boolean)
    }

    var permissionHandler: PermissionHandler? = null

    var rationaleHandler: RationaleHandler? = null

    val targetSdkVersion: Int
        get() = 0

    fun isPermissionRequested(): Boolean = false

    fun nextRequest(current: PermissionRequest) {
    }
}
