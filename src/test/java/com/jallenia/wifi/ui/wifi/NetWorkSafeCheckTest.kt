package com.jallenia.wifi.ui.wifi

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.NetWorkSafeCheckActivity
import com.jallenia.wifi.ui.wifi.activity.OnlineDevicesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Wi-Fi safety check (no first-commit line starts it, so it is launched as is) and its device list. */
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
        assertEquals("Home-5G", devices.findViewById<TextView>(R.id.tv_wifi_name).text.toString())
        assertEquals("设备连接数量$found", devices.findViewById<TextView>(R.id.tv_device_count).text.toString())
    }
}
