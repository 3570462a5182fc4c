/*
 * Checks, on a Robolectric Android runtime, that WifiRepository looks saved networks up by MAC: a
 * second insert under the same MAC leaves one result with the newer password, and a MAC never
 * inserted finds nothing.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jallenia.base.data.model.WifiEntity
import com.jallenia.base.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiRepositoryTest {

    @Test
    fun `a saved password is found again by the network's MAC`() = runBlocking {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        WifiRepository.insertWifi(WifiEntity("aa:bb:cc:dd:ee:ff", "Home", "secret", 1L))
        // Saving the same MAC again replaces the row.
        WifiRepository.insertWifi(WifiEntity("aa:bb:cc:dd:ee:ff", "Home", "new-secret", 2L))

        val found = WifiRepository.searchWifi("aa:bb:cc:dd:ee:ff")
        // Comparing with a one-element list rules out the old and the new row both being kept.
        assertEquals(listOf("new-secret"), found.map { it.password })
        assertTrue(WifiRepository.searchWifi("11:22:33:44:55:66").isEmpty())
    }
}
