/*
 * Launches three screens directly with Robolectric.buildActivity(...).setup(), which takes each
 * through create, start and resume, then checks what they render. The safety check's device count
 * is parsed from its text and reused on the device list, so the two screens must agree whatever
 * the host reports. The freeloader scan's displayed count must equal its adapter size. The
 * location guide is checked for its title and its back button.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.NetWorkSafeCheckActivity
import com.jallenia.wifi.ui.wifi.activity.OnlineDevicesActivity
import com.jallenia.wifi.ui.wifi.activity.ScanningInternetActivity
import com.jallenia.wifi.ui.other.activity.HowOpenLocPermissionActivity
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Wi-Fi safety check with its device list, the freeloader detection and the location guide:
 * no first-commit line starts them, so each is launched as is.
 */
@RunWith(RobolectricTestRunner::class)
class NetWorkSafeCheckTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() = phone.switchOff()

    @Test
    fun `the safety check counts the devices on the Wi-Fi and lists them`() {
        val check = Robolectric.buildActivity(NetWorkSafeCheckActivity::class.java,
            Intent(phone.app, NetWorkSafeCheckActivity::class.java)).setup().get()
        phone.run(1_000)
        // This device and whatever the host's ARP table lists.
        val found = Regex("发现(\\d+)台设备连接此Wi-Fi").matchEntire(check.findViewById<TextView>(R.id.toast_background).text)!!
            .groupValues[1]

        check.findViewById<View>(R.id.cl_set).performClick()
        val devices = phone.follow(check) as OnlineDevicesActivity
        // The device list must name the Wi-Fi it counts, which is Home-5G here.
        assertEquals("Home-5G", devices.findViewById<TextView>(R.id.tv_wifi_name).text.toString())
        assertEquals("设备连接数量$found", devices.findViewById<TextView>(R.id.tv_device_count).text.toString())
    }

    @Test
    fun `the freeloader detection lists this phone first, then the other devices, and counts them`() {
        val scan = Robolectric.buildActivity(ScanningInternetActivity::class.java,
            Intent(phone.app, ScanningInternetActivity::class.java)).setup().get()
        phone.run(1_000)
        val list = scan.findViewById<RecyclerView>(R.id.recycler_view)
        // Count and adapter size are compared as strings, so the screen must show the bare number.
        assertEquals(list.adapter!!.itemCount.toString(), scan.findViewById<TextView>(R.id.tv_count).text.toString())
        // The local device is shown by Build.MODEL followed by a fixed suffix.
        assertEquals(Build.MODEL + " 本机", scan.findViewById<TextView>(R.id.tv_network_name).text.toString())
        // The scan view is gone once the scan has finished within the run.
        assertEquals(View.GONE, scan.findViewById<View>(R.id.scan_view).visibility)
    }

    @Test
    fun `the location guide shows its title and goes back`() {
        val guide = Robolectric.buildActivity(HowOpenLocPermissionActivity::class.java,
            Intent(phone.app, HowOpenLocPermissionActivity::class.java)).setup().get()
        assertEquals("如何开启定位", guide.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text.toString())
        guide.findViewById<View>(R.id.iv_back).performClick()
        // Back finishes the activity, and Robolectric reports that through isFinishing.
        assertTrue(guide.isFinishing)
    }
}
