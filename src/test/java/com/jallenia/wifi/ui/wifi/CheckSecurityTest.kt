/*
 * Starts the security check from the Wi-Fi tab through the check() helper, then lets a different
 * span pass in each test. The full 8,500 ms run is used to read the results and score. A 3,500 ms
 * run is used to tap the devices row while the check is still going. Each test also checks that
 * its video gate stored a timestamp from today under its MMKV key.
 */
package com.jallenia.wifi.ui.wifi

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.CheckSecurityActivity
import com.jallenia.wifi.ui.wifi.activity.HowAntiRubbingActivity
import com.jallenia.wifi.ui.wifi.activity.WifiClientActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one-tap security check from the Wi-Fi tab, and the devices on my Wi-Fi it leads to. */
@RunWith(RobolectricTestRunner::class)
class CheckSecurityTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() = phone.switchOff()

    /**
     * Returns the check screen with the check already started, so callers only choose how long to
     * run it.
     */
    private fun check(): CheckSecurityActivity {
        val main = phone.home()
        main.findViewById<View>(R.id.tv_check_security).performClick()
        val check = phone.follow(main) as CheckSecurityActivity
        check.findViewById<View>(R.id.tv_start_check).performClick()
        return check
    }

    @Test
    fun `the check watches the video, runs its rows and scores the network`() {
        val check = check()
        phone.run(8_500)
        // The stored time is read with a 0L default. Zero is not today, so this fails if the
        // timestamp was never saved.
        assertTrue(TimeUtil.isToday(MMKVUtil.get("last_check_security_ad_time", 0L) as Long))
        assertEquals("未开启", check.findViewById<TextView>(R.id.tv_guard_status).text.toString())
        assertEquals("4项待优化", check.findViewById<TextView>(R.id.tv_hardware_status).text.toString())
        // Signal, guard off and hardware count as three findings.
        assertEquals("80", check.findViewById<TextView>(R.id.tv_score).text.toString())
    }

    @Test
    fun `the devices row lists the devices on my Wi-Fi and leads to the anti-freeloading guide`() {
        val check = check()
        // Only 3,500 ms run here, against 8,500 in the test above, so the devices row is tapped
        // before the full check completes.
        phone.run(3_500)
        check.findViewById<View>(R.id.tv_check_client).performClick()
        val clients = phone.follow(check) as WifiClientActivity
        phone.run(1_000)
        assertTrue(TimeUtil.isToday(MMKVUtil.get("last_signal_wifi_client_time", 0L) as Long))
        // The device count is matched by pattern rather than value, because it depends on what the
        // host reports.
        assertTrue(clients.findViewById<TextView>(R.id.tv_count).text.matches(Regex("发现\\d+台设备连接")))
        clients.findViewById<View>(R.id.btn_anti_rubbing).performClick()
        assertTrue(phone.follow(clients) is HowAntiRubbingActivity)
    }
}
