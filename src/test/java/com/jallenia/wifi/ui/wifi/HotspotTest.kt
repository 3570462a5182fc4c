/*
 * Reaches the hotspot screen from the Wi-Fi tab's list through hotspot(), then exercises two
 * actions that go to the server. One is a report confirmed through a dialog whose OK button counts
 * down; the other is a share cancel that walks from the intro screen to the unshare form. Results
 * are read from the in-memory server's private fields through serverState. A GPS fix is set before
 * each test, and its coordinates match the lon and lat sent with the share.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxc.sharewifi.R
import com.jallenia.base.data.net.getApi
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.HotspotActivity
import com.jallenia.wifi.ui.wifi.activity.UnshareIntroActivity
import com.jallenia.wifi.ui.wifi.activity.WifiUnshareActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Hotspot info from the Wi-Fi tab, reporting a Wi-Fi, and cancelling a share. */
@RunWith(RobolectricTestRunner::class)
class HotspotTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
        val lm = phone.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is enabled and given a last-known fix stamped with the current time.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis()
        })
    }

    @After
    fun switchOff() = phone.switchOff()

    /**
     * Reads a private field of phone.server by reflection and casts it to T without a check. A
     * renamed field throws NoSuchFieldException; a wrong T only fails where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> serverState(name: String) =
        phone.server.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(phone.server) as T

    /** From the Wi-Fi tab: the Office row, its info dialog, "Wi-Fi info". */
    private fun hotspot(): HotspotActivity {
        val main = phone.home()
        val list = main.findViewById<RecyclerView>(R.id.rv_wifi)
        // EXACTLY specs of 1080×4000 make the list lay out enough rows for child index 2 to exist.
        // getChildAt counts laid-out views, so index 2 is the third row on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(2).performClick()
        // Tapping the row opens a dialog, and its Wi-Fi info action is what starts the hotspot
        // screen from main.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_wifi_info).performClick()
        return phone.follow(main) as HotspotActivity
    }

    @Test
    fun `hotspot info shows the network, and a confirmed report reaches the server`() {
        val hotspot = hotspot()
        phone.run(300)
        assertEquals("Office", hotspot.findViewById<TextView>(R.id.wifi_name).text.toString())
        assertEquals("WPA2", hotspot.findViewById<TextView>(R.id.tv_security).text.toString())
        // Only the % suffix is checked, because the percentage depends on the signal reading.
        assertTrue(hotspot.findViewById<TextView>(R.id.tv_signal).text.endsWith("%"))

        hotspot.findViewById<View>(R.id.btn_report).performClick()
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm)
        // The OK button counts down five seconds before it takes a tap.
        var counted = false
        var waited = 0
        // The loop waits until the label has shown a countdown (text containing "s)") and then
        // returned to its plain text. Each pass sleeps 100 ms of wall time and runs the phone for
        // 100 ms. The total is capped at 8,000 ms so a stuck countdown ends the wait instead of
        // hanging.
        while (!(counted && ok.text.toString() == "确定") && waited < 8_000) {
            Thread.sleep(100); phone.run(100); waited += 100
            counted = counted || ok.text.contains("s)")
        }
        ok.performClick()
        phone.run(1_000)
        // wifiReports maps SSID to a report count, so one confirmed report gives 1 for Office.
        assertEquals(1, serverState<Map<String, Int>>("wifiReports")["Office"])
        assertTrue(hotspot.isFinishing)
    }

    @Test
    fun `cancelling a share takes the network back from the server`() {
        val hotspot = hotspot()
        // The owner shared it earlier (as the Wi-Fi tab does after connecting).
        runBlocking {
            // The share is made through the API directly, with the same MAC, SSID and password
            // that the unshare form enters below.
            getApi().shareWifi(hashMapOf("wifiMac" to "a4:50:46:00:00:03", "wifiName" to "Office",
                "password" to "office-pass", "lon" to "121.47", "lat" to "31.23"))
        }
        hotspot.findViewById<View>(com.jallenia.ad.R.id.tv_right).performClick()
        val intro = phone.follow(hotspot) as UnshareIntroActivity
        intro.findViewById<View>(R.id.btn_next).performClick()
        val unshare = phone.follow(intro) as WifiUnshareActivity
        unshare.findViewById<EditText>(R.id.et_ssid).setText("Office")
        unshare.findViewById<EditText>(R.id.et_mac_address).setText("a4:50:46:00:00:03")
        unshare.findViewById<EditText>(R.id.et_password).setText("office-pass")
        unshare.findViewById<View>(R.id.tv_submit).performClick()
        phone.run(1_000)
        // The server's sharedWifi map is keyed by MAC, and the entry for that MAC must be gone
        // after the submit.
        assertFalse(serverState<Map<String, Any>>("sharedWifi").containsKey("a4:50:46:00:00:03"))
        assertTrue(unshare.isFinishing)
    }
}
