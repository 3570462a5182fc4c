/*
 * Wraps PermissionX in a small builder. with() gives a Request for an activity, or for a
 * fragment's activity. permission() and rationale() set what to ask for, and request() runs the
 * request. The lambda form passes PermissionX's three results straight through. The
 * PermissionCallback form splits them, and one request can call both onGranted and onDenied.
 */
package unnamed

import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope

/**
 * 运行时权限申请，基于 PermissionX
 */
object PermissionHelper {

    fun with(activity: FragmentActivity) = Request(PermissionX.init(activity), activity)

    /**
     * requireActivity throws if the fragment is not attached, so call this only after it is
     * attached.
     */
    fun with(fragment: Fragment) = Request(PermissionX.init(fragment), fragment.requireActivity())

    fun isGranted(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)

    class Request(private val mediator: PermissionMediator, private val activity: FragmentActivity) {

        private var permissions = emptyList<String>()
        private var rationale: ((ExplainScope, List<String>) -> Unit)? = null

        fun permission(vararg permissions: String) = apply { this.permissions = permissions.toList() }

        /**
         * 权限被拒绝后再次申请前，向用户说明理由
         */
        fun rationale(block: (ExplainScope, List<String>) -> Unit) = apply { rationale = block }

        fun request(callback: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit) {
            val builder = mediator.permissions(permissions)
            // The explain step is registered only when rationale() was called before request().
            rationale?.let { block -> builder.onExplainRequestReason { scope, deniedList -> block(scope, deniedList) } }
            builder.request { allGranted, grantedList, deniedList -> callback(allGranted, grantedList, deniedList) }
        }

        fun request(callback: PermissionCallback) {
            request { allGranted, grantedList, deniedList ->
                if (grantedList.isNotEmpty()) {
                    callback.onGranted(grantedList, allGranted)
                }
                if (deniedList.isNotEmpty()) {
                    // A denied permission for which the system no longer shows a rationale counts
                    // as permanently denied. One such permission is enough to set doNotAskAgain.
                    val doNotAskAgain = deniedList.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                    callback.onDenied(deniedList, doNotAskAgain)
                }
            }
        }
    }
}
