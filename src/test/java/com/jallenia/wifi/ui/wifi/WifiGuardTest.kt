/*
 * Drives the Wi-Fi guard screen through the Phone harness and checks what it writes to the MMKV
 * key "wifi_guard_data". The first test opens the screen from the home tab, waits out each confirm
 * dialog's countdown, turns protection on for the connected network and then cancels it. The
 * second test writes the guard JSON and the last-visit time straight into MMKV, then builds the
 * activity fresh so that its setup reads them. That way it checks the one-based day count and the
 * rule that drops protection after more than 3 days away.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.google.gson.Gson
import com.jallenia.base.constants.CacheKey
import com.jallenia.base.data.bean.WifiGuardBean
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Wi-Fi guard from the Wi-Fi tab: turning protection on and off, and its 3-day lapse. */
@RunWith(RobolectricTestRunner::class)
class WifiGuardTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own Phone, switched
     * on before it and off after it.
     */
    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() = phone.switchOff()

    /** Waits (in clock time) for a dialog button's countdown to end on [label]. */
    private fun waitFor(button: TextView, label: String) {
        // counted becomes true only once the text has shown a "s)" countdown, so a button that
        // already shows the label before its countdown starts does not end the wait early.
        var counted = false
        var waited = 0
        // At most 120 rounds: each one sleeps 100 ms of real time and moves the phone's clock 100
        // ms. On timeout it returns without failing, and the click and asserts that follow decide
        // the outcome.
        while (!(counted && button.text.toString() == label) && waited < 12_000) {
            Thread.sleep(100); phone.run(100); waited += 100
            counted = counted || button.text.contains("s)")
        }
    }

    /**
     * An absent key reads as the empty string, which is what the tests expect after cancelling or
     * after a lapse.
     */
    private fun guardData() = MMKVUtil.get("wifi_guard_data", "") as String

    @Test
    fun `the guard protects the current network after the countdown, and cancelling ends it`() {
        val main = phone.home()
        main.findViewById<View>(R.id.tv_wifi_guard).performClick()
        val guard = phone.follow(main) as WifiGuardActivity
        guard.findViewById<View>(R.id.tv_open).performClick()
        // Lets the confirm dialog appear, so that getLatestDialog returns it and not an earlier
        // one.
        phone.run(300)
        val open = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm)
        waitFor(open, "开启")
        open.performClick()
        phone.run(300)
        assertEquals("Home-5G", Gson().fromJson(guardData(), WifiGuardBean::class.java).SSID)
        // Protection that began just now reads as day 1, so the count on screen is one-based.
        assertEquals("已保护1天", guard.findViewById<TextView>(R.id.error_view).text.toString())

        guard.findViewById<View>(R.id.tv_cancel_guard).performClick()
        phone.run(300)
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm)
        waitFor(ok, "确定")
        ok.performClick()
        phone.run(300)
        // Cancelling stores the empty string rather than leaving the old JSON, and it also closes
        // the screen.
        assertEquals("", guardData())
        assertTrue(guard.isFinishing)
    }

    @Test
    fun `protection counts days since it began and lapses after more than 3 days away`() {
        // 86,400,000 ms, used to move the created time and the last-visit time whole days into the
        // past.
        val day = 24 * 3600 * 1000L
        fun visit(createdDaysAgo: Int, lastVisitDaysAgo: Int): WifiGuardActivity {
            val now = System.currentTimeMillis()
            MMKVUtil.save("wifi_guard_data", Gson().toJson(WifiGuardBean("Home-5G", 0, now - createdDaysAgo * day)))
            MMKVUtil.save(CacheKey.lastEnterWifiGuardTime, now - lastVisitDaysAgo * day)
            // setup() runs create, start and resume, so the activity reads the values written just
            // above while it is being built.
            return Robolectric.buildActivity(WifiGuardActivity::class.java,
                Intent(phone.app, WifiGuardActivity::class.java)).setup().get()
        }
        // Created 5 days ago gives 5 elapsed days plus one, so day 6. Being away 3 days is not
        // more than 3, so the data is kept.
        val kept = visit(createdDaysAgo = 5, lastVisitDaysAgo = 3)
        assertEquals("已保护6天", kept.findViewById<TextView>(R.id.error_view).text.toString())
        assertTrue(guardData().isNotEmpty())

        // Being away 4 days is more than 3, so the stored data is cleared and the open button is
        // shown again.
        val lapsed = visit(createdDaysAgo = 5, lastVisitDaysAgo = 4)
        assertEquals("", guardData())
        assertEquals(View.VISIBLE, lapsed.findViewById<View>(R.id.tv_open).visibility)
    }
}
