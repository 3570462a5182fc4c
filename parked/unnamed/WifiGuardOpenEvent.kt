package unnamed

import com.jallenia.base.data.bean.WifiGuardBean

/**
 * Data class, so equality and hashCode compare the wrapped wifiGuardBean.
 */
data class WifiGuardOpenEvent(val wifiGuardBean: WifiGuardBean)
