package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One finished ping run, kept in the table that PingLogDao reads; delays are in milliseconds and
 * date is the time of the run in milliseconds.
 */
@Entity(tableName = "history_ping_log")
data class PingLog(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val host: String,
    val tx: Int,
    val rx: Int,
    val lossRate: Float,
    val maxNetDelay: Float,
    val averNetDelay: Float,
    val minNetDelay: Float,
    val date: Long,
)
