/*
 * Pins RewardCalculator's results for a fixed past draw, then checks today's basic reward against
 * a formula rebuilt from DateHelper's seconds since midnight and streak day. Today's seconds are
 * read before and after the call, so the clock moving in between still falls inside the range.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import kotlin.math.pow

@RunWith(RobolectricTestRunner::class)
class RewardCalculatorTest {

    @Test
    fun `a past draw counts a full day and its day of month, today's grows with the time of day`() {
        // clear() zeroes every field first, including milliseconds, so the timestamp is exactly 15
        // March 2024 at 10:00:00.
        val past = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 15, 10, 0, 0) }.timeInMillis
        // (86400 * 0.1 + (86400 - 25000) * 0.2) * 1.02^15 = 28155
        assertEquals(7545, RewardCalculator.calculateBasicReward(1, past))
        assertEquals(9431, RewardCalculator.calculateBasicReward(2, past))
        assertEquals(9347, RewardCalculator.calculateBonusReward(1, past))
        assertEquals(11684, RewardCalculator.calculateBonusReward(2, past))

        // Today: the seconds since midnight and today's day of month
        val before = DateHelper.getBaseReward()
        val reward = RewardCalculator.calculateBasicReward(1, System.currentTimeMillis())
        val after = DateHelper.getBaseReward()
        val day = DateHelper.getStreakDays()
        fun expected(seconds: Int): Int {
            // Up to 25000 s the rate is 0.1 per second; past that, each extra second adds 0.2
            // more, all scaled by 1.02 to the power of the day.
            val base = if (seconds <= 25000) (seconds * 0.1 * 1.02.pow(day)).toInt()
            else ((seconds * 0.1 + (seconds - 25000) * 0.2) * 1.02.pow(day)).toInt()
            return (base * 0.67 * 0.4).toInt()
        }
        // expected() only grows as the seconds grow, so the reward taken between the two readings
        // must lie between their results.
        assertTrue(reward in expected(before)..expected(after))
    }
}
