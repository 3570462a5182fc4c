/*
 * Holds a PermissionBuilder together with a chain task.
 */
package unnamed

import com.permissionx.guolindev.request.ChainTask as Requestable

class PbTaskPair(val pb: PermissionBuilder, val chainTask: Requestable)
