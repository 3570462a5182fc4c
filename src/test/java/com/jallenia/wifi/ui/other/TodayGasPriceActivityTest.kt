/*
 * Opens the fuel-price screen from an entry in the me tab and, after a run for the request, checks
 * two things. The header must show the region with today's date, and the price text must have four
 * lines, the first and last within fixed ranges.
 */
package com.jallenia.wifi.ui.other

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.TodayGasPriceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Today's fuel prices from the report stand-in. */
@RunWith(RobolectricTestRunner::class)
class TodayGasPriceActivityTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() {
        phone.switchOff()
    }

    @Test
    fun `the fuel-price entry shows today's prices`() {
        val main = phone.home()
        // The entry that opens the prices carries the error_toast_layout id, so that id is what
        // gets clicked.
        phone.meTab(main).requireView().findViewById<View>(R.id.error_toast_layout).performClick()
        val prices = phone.follow(main) as TodayGasPriceActivity
        phone.run(1_000)
        assertEquals("全国  ${LocalDate.now()}", prices.findViewById<TextView>(R.id.tv_province).text.toString())
        val lines = prices.findViewById<TextView>(R.id.tv_prices).text.lines()
        assertEquals(4, lines.size)
        // Each pattern fixes the price to a tenth and leaves the last digit free: 7.40 to 7.49
        // passes for the first line, and 7.00 to 7.09 for the last. The line itself is the failure
        // message, so a mismatch shows what was read.
        assertTrue(lines[0], lines[0].matches(Regex("92号汽油：7\\.4\\d元/升")))
        assertTrue(lines[3], lines[3].matches(Regex("0号柴油：7\\.0\\d元/升")))
    }
}
