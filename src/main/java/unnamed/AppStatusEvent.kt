package unnamed

/**
 * 应用进入前台（false）或后台（true）的事件
 */
data class AppStatusEvent(val isBackground: Boolean)
