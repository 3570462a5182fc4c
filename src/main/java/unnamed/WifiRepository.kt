/*
 * Offers suspending lookup of WiFi records by BSSID and insertion of new records through a DAO.
 * The database and its DAO are both created lazily on first use.
 */
package unnamed

import com.jallenia.base.data.model.WifiEntity
import com.jallenia.wifi.ui.wifi.dao.WifiDataBase

object WifiRepository {

    private val databaseLazy = lazy { WifiDataBase.getDatabase() }

    /**
     * Reading database here forces databaseLazy first, so the DAO always comes from the shared
     * database instance.
     */
    private val daoLazy = lazy { database.wifiDao() }

    private val database: WifiDataBase
        get() = databaseLazy.value

    private val dao: WifiDao
        get() = daoLazy.value

    suspend fun searchWifi(bssid: String): List<WifiEntity> {
        return dao.findByMacAddress(bssid)
    }

    suspend fun insertWifi(wifiInfo: WifiEntity): Long {
        return dao.insert(wifiInfo)
    }


}
