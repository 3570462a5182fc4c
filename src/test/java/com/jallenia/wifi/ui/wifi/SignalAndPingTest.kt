/*
 * Launches the signal meter and the ping history directly. The meter is fed readings by rewriting
 * the WifiManager connection info through rssi() and running the phone after each change, so every
 * band boundary is read from the live label; one mark then adds one history row. The ping history
 * is seeded through the DAO from NetDatabaseHolder on a background thread. It is then read,
 * cleared through the confirm dialog, and checked in both the adapter and the database.
 */
package com.jallenia.wifi.ui.wifi

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.PingHistoryActivity
import com.jallenia.wifi.ui.wifi.activity.SignalTestingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.NetDatabaseHolder
import unnamed.PingLog
import kotlin.concurrent.thread

/**
 * The signal meter and the ping history. No first-commit line starts either screen (the ping
 * screen that would is missing), so both are launched as `PingHistoryActivity.start` and a
 * `GOTO_TYPE` caller would.
 */
@RunWith(RobolectricTestRunner::class)
class SignalAndPingTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() = phone.switchOff()

    /**
     * Sets the connection to Home-5G at the given RSSI in dBm. SSID, BSSID and network id stay
     * fixed, so only the strength changes between readings.
     */
    private fun rssi(dbm: Int) {
        val manager = phone.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(manager).setConnectionInfo(WifiInfo.Builder().setSsid("Home-5G".toByteArray())
            .setBssid("a4:50:46:00:00:01").setRssi(dbm).setNetworkId(1).build())
    }

    @Test
    fun `the meter reads the signal in bands and marks readings into the history`() {
        val meter = Robolectric.buildActivity(SignalTestingActivity::class.java,
            Intent(phone.app, SignalTestingActivity::class.java)).setup().get()
        meter.findViewById<View>(R.id.tv_start).performClick()
        val level = meter.findViewById<TextView>(R.id.level_text)
        // associateWith goes through the list in order, and each reading sets the RSSI, runs 600
        // ms, then reads the label. The values straddle two boundaries: -49 gets the top band, -50
        // and -69 share the middle band, and -70 starts the bottom band.
        val bands = listOf(-49, -50, -69, -70).associateWith { dbm -> rssi(dbm); phone.run(600); level.text.toString() }
        assertEquals(mapOf(-49 to "非常好", -50 to "一般", -69 to "一般", -70 to "很差"), bands)

        meter.findViewById<View>(R.id.tv_mark).performClick()
        // One mark adds one row, whatever readings came before it.
        assertEquals(1, meter.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun `the ping history lists past runs and clears them after confirming`() {
        val dao = NetDatabaseHolder.getInstance().getDatabase().getNetDao()
        // The inserts run on a separate thread that is joined, so both rows exist before the
        // history screen is built.
        thread {
            // Dates 1000 and 2000 decide the order checked below. lossRate 25 agrees with 3 of 4
            // received: (4 − 3) / 4 = 25%.
            dao.insert(PingLog(host = "example.org", tx = 4, rx = 3, lossRate = 25f,
                maxNetDelay = 30f, averNetDelay = 20f, minNetDelay = 10f, date = 1000L))
            dao.insert(PingLog(host = "example.com", tx = 4, rx = 4, lossRate = 0f,
                maxNetDelay = 30f, averNetDelay = 20f, minNetDelay = 10f, date = 2000L))
        }.join()
        val history = Robolectric.buildActivity(PingHistoryActivity::class.java,
            Intent(phone.app, PingHistoryActivity::class.java)).setup().get()
        phone.run(500)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        // The newest run comes first.
        assertEquals("example.com", list.getChildAt(0).findViewById<TextView>(R.id.tv_ping_history_host).text.toString())

        // The delete tap only asks; nothing is removed until the AlertDialog's positive button is
        // clicked.
        history.findViewById<View>(R.id.but_title_delete).performClick()
        phone.run(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        phone.run(500)
        assertEquals(0, list.adapter!!.itemCount)
        // left starts at -1 so an unread value cannot pass as 0. The count is read on its own
        // thread, which is joined before the assert.
        var left = -1
        thread { left = dao.getAll().size }.join()
        assertEquals(0, left)
    }
}
