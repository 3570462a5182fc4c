package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads and clears the ping history in NetDatabase off the main thread; each callback runs on the
 * main thread. NetDatabaseHolder must have been initialised (App does it).
 */
object PingRepository {

    /**
     * The scope is IO, so the Room calls run off the main thread. Each result hops to Main before
     * the callback.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val dao: PingLogDao
        get() = NetDatabaseHolder.getInstance().getDatabase().getNetDao()

    fun observeResults(callback: (List<PingResult>) -> Unit) {
        scope.launch {
            // The table is read once. Later inserts or deletes are not delivered to this callback.
            val results = dao.getAll().map {
                PingResult(it.host, it.tx, it.rx, it.lossRate, it.maxNetDelay, it.averNetDelay, it.minNetDelay, it.date)
            }
            withContext(Dispatchers.Main) { callback(results) }
        }
    }

    fun clearPingHistory(callback: (Boolean) -> Unit) {
        scope.launch {
            // Any exception while deleting reports false instead of reaching the caller.
            val cleared = try {
                dao.deleteAll()
                true
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) { callback(cleared) }
        }
    }
}
