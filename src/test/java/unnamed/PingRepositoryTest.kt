/*
 * Inserts one PingLog through the Room DAO on a worker thread, then reads it back through
 * PingRepository's callbacks, clears the history and reads again. The await helper turns each
 * callback into a return value by running the main looper until the callback has delivered a
 * result.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PingRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `saved ping runs are listed from the database, then cleared`() {
        // init must run before getDatabase, which the next line calls.
        NetDatabaseHolder.getInstance().init(context)
        val dao = NetDatabaseHolder.getInstance().getDatabase().getNetDao()
        // Room refuses the main thread, which is the test's thread here.
        thread {
            dao.insert(PingLog(host = "example.org", tx = 4, rx = 3, lossRate = 25f,
                maxNetDelay = 30f, averNetDelay = 20f, minNetDelay = 10f, date = 1000L))
        }.join()

        // The PingResult carries the PingLog's fields in the same order.
        assertEquals(listOf(PingResult("example.org", 4, 3, 25f, 30f, 20f, 10f, 1000L)),
            await<List<PingResult>> { PingRepository.observeResults(it) })

        assertTrue(await<Boolean> { PingRepository.clearPingHistory(it) })
        assertEquals(emptyList<PingResult>(), await<List<PingResult>> { PingRepository.observeResults(it) })
    }

    /** Runs the main looper until the callback, which the repository posts there, has run. */
    private fun <T : Any> await(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        start { result = it }
        // Up to 500 rounds of idling the looper and sleeping 10 ms, about 5 s in total, which also
        // gives background work time to post its callback.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        // Thrown when the callback never ran, so a hang fails the test instead of stalling it.
        throw AssertionError("no callback")
    }
}
