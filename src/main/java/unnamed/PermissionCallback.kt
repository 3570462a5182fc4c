package unnamed

/**
 * 权限申请结果：有权限被授予时回调 onGranted，有权限被拒绝时回调 onDenied
 */
interface PermissionCallback {

    /**
     * @param allGranted 申请的权限是否全部授予
     */
    fun onGranted(permissions: List<String>, allGranted: Boolean)

    /**
     * @param doNotAskAgain 是否有权限被永久拒绝，只能去设置页开启
     */
    fun onDenied(permissions: List<String>, doNotAskAgain: Boolean)
}
