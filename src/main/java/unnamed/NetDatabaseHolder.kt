/*
 * Keeps one lazily created holder. The first init call builds the Room NetDatabase named net.db,
 * and later calls are ignored. getDatabase throws NullPointerException if it is called before
 * init.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.jallenia.wifi.db.NetDatabase

class NetDatabaseHolder private constructor() {
    companion object {
        private val holder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetDatabaseHolder() }
        fun getInstance() = holder
    }

    private var database: NetDatabase? = null

    private val databaseName = "net.db"

    fun getDatabase() = database!!

    /**
     * 初始化
     */
    fun init(context: Context) {
        if (database == null) {
            database = Room.databaseBuilder(
                context,
                NetDatabase::class.java,
                databaseName
            ).build()
        }
    }
}
