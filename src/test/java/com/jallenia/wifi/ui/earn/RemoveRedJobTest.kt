/*
 * Follows the red-packet page's coin counter while the button in the latest dialog is pressed four
 * times, recording the text after each press. The recorded totals are 300 on opening, then +500 to
 * 800, +800 to 1 600 and +1 000 to 2 600. The fifth entry equals the fourth, because that press
 * gives phone fragments instead and the title then reads 10/100.
 */
package com.jallenia.wifi.ui.earn

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.earn.activity.RemoveRedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Open red packets, from the "红包" on the Wi-Fi tab: four packets of coins, then the box of phone fragments. */
@RunWith(RobolectricTestRunner::class)
class RemoveRedJobTest {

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
    fun `each packet after a video adds coins and the fifth gives phone fragments`() {
        val main = phone.home()
        main.findViewById<View>(R.id.fl_float_package).performClick()
        val page = phone.follow(main) as RemoveRedActivity
        phone.run(1_000)
        val coins = page.findViewById<TextView>(R.id.count_text)
        // The first entry is the total before any press, so four presses produce five entries.
        val seen = mutableListOf(coins.text.toString())
        repeat(4) {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_button).performClick()
            phone.run(1_000)
            seen += coins.text.toString()
        }
        assertEquals(listOf("300", "800", "1600", "2600", "2600"), seen)
        assertEquals("10/100", page.findViewById<TextView>(R.id.title_text).text.toString())
    }
}
