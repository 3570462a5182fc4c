package unnamed

import android.net.NetworkInfo

/**
 * Wifi状态变化事件
 * @property state Wifi状态
 */
data class WifiStateChangedEvent(val state: NetworkInfo.State)
