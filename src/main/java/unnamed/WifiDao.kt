package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.jallenia.base.data.model.WifiEntity

/**
 * ( wifi dao )
 */
@Dao
interface WifiDao {
    /**
     * 查找所有Wifi（用mac进行筛选）
     */
    @Query("SELECT * FROM wifi WHERE macAddress LIKE '%' || :macAddress")
    @Transaction
    suspend fun findByMacAddress(macAddress: String): List<WifiEntity>


    /**
     * wifi 入库
     */
    @Insert(entity = WifiEntity::class, onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insert(wifiEntity: WifiEntity): Long
}
