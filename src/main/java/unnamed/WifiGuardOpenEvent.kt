package unnamed

import com.jallenia.base.data.bean.WifiGuardBean

/**
 * Data class, so equality and hashCode compare the wrapped guardBean.
 */
data class WifiGuardOpenEvent(val guardBean: WifiGuardBean)

typealias OpenWifiGuardEvent = WifiGuardOpenEvent

typealias WifiGuardStartEvent = WifiGuardOpenEvent
