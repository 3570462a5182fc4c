/*
 * Checks UsageTracker's 15-minute usage threshold, which adds up foreground time across sessions.
 * The test moves sessionStartTime back to simulate elapsed use, and calls AppVisibilityTracker's
 * background and foreground hooks to end one session and start the next.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageTrackerTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun initStore() {
        MMKV.initialize(context, MMKVLogLevel.LevelError)
        // A zero start time means no session is open when each test begins.
        UsageTracker.sessionStartTime = 0L
    }

    @Test
    fun `withdrawal opens after 15 minutes of use, counted across sessions but not while in the background`() {
        assertEquals(15 * 60 * 1000L, UsageTracker.getUsageThreshold())
        assertFalse(UsageTracker.isThresholdReached())
        UsageTracker.startSession()
        assertFalse(UsageTracker.isThresholdReached())

        // Ten minutes in the first session, then the app goes to the background
        UsageTracker.sessionStartTime = System.currentTimeMillis() - 10 * 60 * 1000L
        // Going to the background banks the 10 minutes, leaving between 4 and 5 minutes of the 15.
        AppVisibilityTracker.onAppBackground()
        assertTrue(UsageTracker.getRemainingTime() in 4 * 60 * 1000L..5 * 60 * 1000L)
        // Coming back to the foreground starts a new session but adds no time, so the remaining
        // time is unchanged.
        AppVisibilityTracker.onAppForeground()
        assertFalse(UsageTracker.isThresholdReached())
        assertTrue(UsageTracker.getRemainingTime() in 4 * 60 * 1000L..5 * 60 * 1000L)

        // Five more minutes in the next session reach the threshold
        UsageTracker.sessionStartTime -= 5 * 60 * 1000L
        // The banked 10 minutes plus 5 in this session make 15, which reaches the threshold.
        assertTrue(UsageTracker.isThresholdReached())
        assertTrue(UsageTracker.getRemainingTime() <= 0)
    }
}
