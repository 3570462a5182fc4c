/*
 * Event carrying a login status code; LoginEvent2 names the same type.
 */
package unnamed

/**
 * 登录状态变化事件，退出登录时为 -1
 */
data class LoginEvent(val status: Int)

typealias LoginEvent2 = LoginEvent
