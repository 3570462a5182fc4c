package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * ( PingLog dao )
 */
@Dao
interface PingLogDao {
    /**
     * 查找所有Ping日志
     * @return List<PingLog>
     */
    @Query("SELECT * FROM history_ping_log ORDER BY `date` DESC")
    fun getAll(): List<PingLog>

    /**
     * 插入Ping日志
     * @param pingLog Array<out PingLog>
     */
    @Insert
    fun insert(vararg pingLog: PingLog)

    /**
     * 清空Ping日志
     */
    @Query("DELETE FROM history_ping_log")
    fun deleteAll()
}
