/*
 * Opens the lucky turntable from the main screen through the red-packet hub, then follows the draw
 * counter in tv_des_item8 as rl_item8 is pressed. Each of the three free draws lowers the counter
 * by one and shows a prize dialog. Once none remain, the counter shows the get-more label. The
 * next press grants one draw, and spending that draw brings the label back.
 */
package com.jallenia.wifi.ui.earn

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.earn.activity.LuckyActivity
import com.jallenia.wifi.ui.earn.activity.RemoveRedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The lucky turntable from the open-red-packets page. */
@RunWith(RobolectricTestRunner::class)
class LuckyJobTest {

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
    fun `a draw spins to a prize and leaves one draw fewer, and a video gives one more`() {
        val main = phone.home()
        main.findViewById<View>(R.id.fl_float_package).performClick()
        val hub = phone.follow(main) as RemoveRedActivity
        phone.run(1_000)
        hub.findViewById<View>(R.id.error_layout).performClick()
        val page = phone.follow(hub) as LuckyActivity
        phone.run(1_000)
        val left = page.findViewById<TextView>(R.id.tv_des_item8)
        // The page starts with three free draws.
        assertEquals("剩余3次", left.text.toString())

        page.findViewById<View>(R.id.rl_item8).performClick()
        // The spin is given 3 000 of run before the counter and the dialog are checked.
        phone.run(3_000)
        assertEquals("剩余2次", left.text.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // With the free draws used up, a video gives one more.
        repeat(2) {
            // Each draw's dialog is dismissed before the next press, so the latest dialog is
            // always the one from the newest draw.
            ShadowDialog.getLatestDialog().dismiss()
            page.findViewById<View>(R.id.rl_item8).performClick()
            phone.run(3_000)
        }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("获取次数", left.text.toString())
        // With no draws left, this press does not spin; it raises the counter from none to one, so
        // 1 000 of run is enough.
        page.findViewById<View>(R.id.rl_item8).performClick()
        phone.run(1_000)
        assertEquals("剩余1次", left.text.toString())
        page.findViewById<View>(R.id.rl_item8).performClick()
        phone.run(3_000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("获取次数", left.text.toString())
    }
}
