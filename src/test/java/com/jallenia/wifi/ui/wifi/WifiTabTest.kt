/*
 * Exercises the Wi-Fi tab's nearby list and dialogs on the Phone harness, with the GPS provider
 * enabled and a recent last-known location set. rows() lays out the RecyclerView and maps each
 * network name to its state label. connectedTo() simulates a connection by setting WifiManager's
 * connection info and broadcasting a network-state change. The tests reach the server's private
 * sharedWifi map by reflection: the first reads it to check a shared network, the second writes to
 * it to seed one. WifiRepository is queried for the saved password.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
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
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.WifiRepository
import kotlinx.coroutines.runBlocking

/** The Wi-Fi tab: nearby networks, the Wi-Fi info dialog, connecting with a password, sharing, gold bubbles. */
@RunWith(RobolectricTestRunner::class)
class WifiTabTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
        val lm = phone.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The shared Office entry seeded at 263 lies about 0.001 degrees from this point in both
        // latitude and longitude.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis()
        })
    }

    @After
    fun switchOff() = phone.switchOff()

    private fun rows(list: RecyclerView): Map<String, String?> {
        // A RecyclerView creates row views only during layout and only for rows that fit. The 4000
        // px height gives room for every row, so childCount covers the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // A row whose state label is not VISIBLE maps to null, as Office does before it has been
        // connected.
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            row.findViewById<TextView>(R.id.tv_wifi_name).text.toString() to
                row.findViewById<TextView>(R.id.tv_wifi_state).takeIf { it.visibility == View.VISIBLE }?.text?.toString()
        }
    }

    private fun connectedTo(ssid: String, bssid: String) {
        val manager = phone.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(manager).setConnectionInfo(WifiInfo.Builder().setSsid(ssid.toByteArray()).setBssid(bssid).setRssi(-50).setNetworkId(2).build())
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED)
        // The connection is only announced through this broadcast. The 1 s run afterwards gives
        // the app time to react before the asserts.
        phone.app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
        phone.run(1_000)
    }

    @Test
    fun `connecting with a password saves it, grants the connect coins and shares the network`() {
        val main = phone.home()
        val list = main.findViewById<RecyclerView>(R.id.rv_wifi)
        // Rows come in this order, so child 2 at 233 is Office, the only one with no state label.
        assertEquals(mapOf("Home-5G" to "已连接", "Cafe" to "开放WiFi", "Office" to null), rows(list))

        list.getChildAt(2).performClick()
        val info = ShadowDialog.getLatestDialog()
        assertEquals("Office", info.findViewById<TextView>(R.id.tv_wifi_name).text.toString())
        info.findViewById<View>(R.id.tv_by_password).performClick()
        phone.run(300)
        val form = ShadowDialog.getLatestDialog()
        // The confirm button stays disabled until the password field has text, as the next two
        // lines show.
        assertFalse("an empty password cannot be sent", form.findViewById<View>(R.id.tv_confirm).isEnabled)
        form.findViewById<EditText>(R.id.et_password).setText("office-pass")
        assertTrue(form.findViewById<View>(R.id.tv_confirm).isEnabled)
        // With sharing ticked, the password also ends up in the server's sharedWifi map, which is
        // checked at 252.
        form.findViewById<View>(R.id.rb_share_wifi).performClick()
        form.findViewById<View>(R.id.tv_confirm).performClick()
        phone.run(300)

        // The password and the connect coins are checked only after the connection to Office's
        // BSSID is reported.
        connectedTo("Office", "a4:50:46:00:00:03")
        // searchWifi is a suspend function, so runBlocking waits for it. single() fails if that
        // BSSID has no record or more than one.
        assertEquals("office-pass", runBlocking { WifiRepository.searchWifi("a4:50:46:00:00:03") }.single().password)
        assertEquals("50", main.findViewById<TextView>(R.id.tv_balance).text.toString())
        @Suppress("UNCHECKED_CAST")
        val shared = phone.server.javaClass.getDeclaredField("sharedWifi").apply { isAccessible = true }
            .get(phone.server) as Map<String, Map<String, Any>>
        assertEquals("office-pass", shared["a4:50:46:00:00:03"]!!["password"])

        // Moving back to Home-5G turns Office into a row that is not connected, so its label now
        // reflects the saved password.
        connectedTo("Home-5G", "a4:50:46:00:00:01")
        assertEquals("已保存密码", rows(list)["Office"])
    }

    @Test
    fun `networks shared nearby are marked, a gold bubble grants the connect coins and the sign-in dialog shows them`() {
        // The entry is written before home(), so the first load of the list already sees Office as
        // shared.
        @Suppress("UNCHECKED_CAST")
        val shared = phone.server.javaClass.getDeclaredField("sharedWifi").apply { isAccessible = true }
            .get(phone.server) as MutableMap<String, Map<String, Any>>
        shared["a4:50:46:00:00:03"] = mapOf("wifiMac" to "a4:50:46:00:00:03", "wifiName" to "Office",
            "password" to "office-pass", "lon" to 121.471, "lat" to 31.231, "userId" to "someone")
        val main = phone.home()
        assertEquals("共享WiFi", rows(main.findViewById(R.id.rv_wifi))["Office"])

        main.findViewById<View>(R.id.ll_gold_a).performClick()
        phone.run(500)
        // The bubble grants the same 50 coins as a connection does, and it opens a dialog.
        assertEquals("50", main.findViewById<TextView>(R.id.tv_balance).text.toString())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Dismissing the bubble's dialog means the next getLatestDialog returns the sign-in
        // dialog.
        ShadowDialog.getLatestDialog().dismiss()

        // The sign-in dialog shows the new balance.
        main.findViewById<View>(R.id.tv_sign_in).performClick()
        val sign = ShadowDialog.getLatestDialog()
        assertTrue(sign.findViewById<TextView>(R.id.tv_gold_balance).text.startsWith("金币余额50≈"))
    }
}
