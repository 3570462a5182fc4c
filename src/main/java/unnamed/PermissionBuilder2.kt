/*
 * Sorts the requested permissions for an activity or fragment into normal and special sets, using
 * SpecialPermissionList, and builds a PermissionBuilder from both sets. Duplicates collapse
 * because the results are sets.
 */
package unnamed

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionBuilder2 {
    var fragment: Fragment? = null
    var activity: FragmentActivity? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    constructor(fragment: Fragment) {
        this.fragment = fragment

    }

    //把权限分为普通权限和特殊权限，并处理后台定位权限
    fun splitPermissions(permissions: List<String>): PermissionBuilder {
        val normalPermissions = mutableSetOf<String>()
        val specialPermissions = mutableSetOf<String>()
        val systemVersion = Build.VERSION.SDK_INT
        // The activity is preferred; the fragment branch calls requireContext, which throws if the
        // fragment is not attached.
        val targetVersion = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }
        for (permission in permissions) {
            if (permission in SpecialPermissionList.specialPermissions()) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        // For example, on API 29 background location moves to normal, and on API 30 with target 29
        // it moves too. With target 30, or on API 31 and above, it stays special.
        if (Manifest.permission.ACCESS_BACKGROUND_LOCATION in specialPermissions) {
            //Android 10，或 Android 11 且 targetSdk 低于 30 时，后台定位权限按普通权限申请
            if (systemVersion == Build.VERSION_CODES.Q || (systemVersion == Build.VERSION_CODES.R && targetVersion < Build.VERSION_CODES.R)) {
                specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        return PermissionBuilder(activity, fragment, normalPermissions, specialPermissions)
    }

    /**
     * Delegates to the list overload.
     */
    fun splitPermissions(vararg permissions: String): PermissionBuilder {
        return splitPermissions(permissions.toList())
    }
}
