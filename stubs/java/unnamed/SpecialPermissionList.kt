// Stand-in for PermissionX's list of special permissions (the set PermissionMediator splits off), as
// the first commit's PermissionBuilder2 reads it.
package unnamed

object SpecialPermissionList {

    /**
     * Empty in this stub, unlike PermissionX's set, which lists SYSTEM_ALERT_WINDOW.
     */
    fun specialPermissions(): Set<String> = emptySet()
}
