/*
 * Checks SignManager's seven-day sign-in week and its reward rules, all stored in MMKV. The first
 * test has init build a new week starting today and clear old reward history. It then saves a
 * collection on today's record and shows that a week shifted into the past no longer reads back.
 * The second test samples computeReward's ranges and its 0.01 floor, checks how money is formatted
 * and truncated, and checks how reward items are appended to the history.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.jallenia.base.util.MMKVUtil
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignManagerTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun initStore() {
        MMKV.initialize(context, MMKVLogLevel.LevelError)
    }

    @Test
    fun `a seven-day week starts today, is kept while it covers today and is replaced once it has passed`() {
        // App start: no week yet, so a new one is set and the old reward history is cleared
        SignManager.saveRewardHistory(arrayListOf(RewardItem(1, "old", "t", 1.0)))
        // No config is stored yet; it has to be set before init, which depends on it.
        assertNull(SignManager.getConfig())
        SignManager.setConfig(SignManager.getDefault())
        SignManager.init()
        assertNull(SignManager.rewardHistory())

        val week = SignManager.signRecords()!!
        assertEquals((1..7).toList(), week.map { it.day })
        for (i in 1 until 7) {
            // Each day is exactly one calendar day after the one before, as measured by
            // Calendar.add.
            val gap = Calendar.getInstance().apply { timeInMillis = week[i - 1].time; add(Calendar.DAY_OF_MONTH, 1) }
            assertEquals(gap.timeInMillis, week[i].time)
        }
        val today = SignManager.todayRecord(week)!!
        assertEquals(1, today.day)
        assertEquals(today, SignManager.findLatest(week))
        // Today's record starts with status 1 and is not yet rewarded.
        assertEquals(1, today.status)
        assertFalse(today.isRewarded)

        // A collection is stored on today's record and counted in the total
        today.isSigned = true
        today.signedDays += 1
        today.amount += 66.5
        SignManager.saveRecords(week)
        // The collection is read back from storage rather than from the list in memory, and shows
        // as signed and rewarded.
        assertEquals(1, SignManager.todayRecord(SignManager.signRecords()!!)!!.signedDays)
        assertTrue(SignManager.todayRecord(SignManager.signRecords()!!)!!.isRewarded)
        assertEquals(66.5, SignManager.totalCollected(), 0.0)
        assertNotNull(SignManager.getConfig())

        // A week that started eight days ago no longer covers today
        val old = SignManager.getWeekDays()
        // Shifted 8 days back, the week runs from 8 to 2 days ago and no longer covers today.
        // Saving it makes signRecords return null and the total 0.
        val shifted = ArrayList(old.map { it.copy(time = it.time - 8 * 86_400_000L) })
        SignManager.saveRecords(shifted)
        assertNull(SignManager.signRecords())
        assertEquals(0.0, SignManager.totalCollected(), 0.0)
    }

    @Test
    fun `the first reward is 66 to 67, later ones keep the total under 99,5 and never pay less than 0,01`() {
        // An empty week yields 0.0.
        assertEquals(0.0, SignManager.computeReward(ArrayList()), 0.0)

        val week = SignManager.getWeekDays()
        repeat(20) {
            val first = SignManager.computeReward(week)
            assertTrue(first in 66.0..67.0)
            // Each first reward is already rounded to the cent.
            assertEquals(Math.round(first * 100) / 100.0, first, 0.0)
        }

        week[0].amount = 66.5
        repeat(20) {
            // Repeated 20 times to sample the spread of results once 66.5 has been collected.
            val next = SignManager.computeReward(week)
            assertTrue(next > 0 && 66.5 + next < 99.5)
            // 8 to 10 percent of what is left below 100 (34), floored to the cent
            assertTrue(next in 2.71..3.40)
        }

        week[0].amount = 99.45
        // With 99.45 collected, the floor of 0.01 still applies.
        assertEquals(0.01, SignManager.computeReward(week), 0.0)

        // Two decimals, truncated rather than rounded (1.239 becomes 1.23), and a whole number
        // shows no decimals.
        assertEquals("1.23", SignManager.formatMoney(1.239))
        assertEquals("2", SignManager.formatMoney(2.0))
        assertEquals(0.45, SignManager.convertAmount(0.4567), 0.0)

        SignManager.pushRewardItems(arrayListOf(RewardItem(1, "a", "t", 1.0)))
        SignManager.pushRewardItems(arrayListOf(RewardItem(2, "b", "t", 2.0)))
        // A second push appends to the stored history instead of replacing it.
        assertEquals(listOf("a", "b"), SignManager.rewardHistory()!!.map { it.title })
        // Removes the history key so that later code starts without it.
        MMKVUtil.delete(SignManager.SAVE_SIGN_REWARD_HISTORY_KEY)
    }
}
