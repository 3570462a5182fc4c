/*
 * Handles the WRITE_SETTINGS step in a chain of permission requests. On API 23 and above, when the
 * target SDK is also 23 or above, it checks Settings.System.canWrite and passes the request to a
 * rationale or permission handler. Otherwise it treats the permission as a normal one and
 * finishes, and a grant moves the chain on through nextRequest.
 */
package unnamed

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 * 权限管理
 */
class WriteSettingsRequest(permissionBuilder: PermissionBuilder) :
    PermissionRequest(permissionBuilder) {


    /**
     * 请求权限
     */
    override fun request() {
        if (permissionBuilder.isPermissionRequested()) {
            // Both the device and the target SDK must be at least 23 for WRITE_SETTINGS to be
            // handled as a special permission here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionBuilder.targetSdkVersion >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(permissionBuilder.activity)) {
                    finish()
                } else {
                    // With no handler to ask the user, the step finishes without granting.
                    if (permissionBuilder.permissionHandler == null && permissionBuilder.rationaleHandler == null) {
                        finish()
                    } else {
                        val permissionList =
                            listOf<String>(Manifest.permission.WRITE_SETTINGS)
                        // A rationale handler takes precedence, and permissionHandler is used only
                        // when the rationale handler is null.
                        permissionBuilder.rationaleHandler?.let {
                            it.showRationale(requestContext(), permissionList, true)
                        } ?: run {
                            permissionBuilder.permissionHandler!!.requestPermissions(
                                requestContext(),
                                permissionList
                            )
                        }
                    }
                }
            } else {
                // The permission is moved from the special list to the normal list before
                // finish().
                permissionBuilder.normalPermissions.add(Manifest.permission.WRITE_SETTINGS)
                permissionBuilder.specialPermissions.remove(Manifest.permission.WRITE_SETTINGS)
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onGranted(permissions: MutableList<String>) {
        permissionBuilder.nextRequest(this)
    }

}
