package com.jallenia.wifi.ui.wifi

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.SpeedResultActivity
import com.jallenia.wifi.ui.wifi.activity.SpeedTestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The speed test: download and upload through Aria against the stand-in's link, then the result page. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() = phone.switchOff()

    /** Lets [millis] of clock pass at about the real pace, as Aria's transfers and timer run in real time. */
    private fun slowly(millis: Long) = phone.run(millis, realMillisPerStep = 100)

    @Test
    fun `the speed test from the Wi-Fi tab downloads and uploads through the stand-in and shows the result`() {
        val main = phone.home()
        main.findViewById<View>(R.id.tvSpeedTest).performClick()
        val test = phone.follow(main) as SpeedTestActivity
        // Ten seconds cover the download phase.
        slowly(10_000)
        // The 512 KB download took 4 s on the stand-in's 128 KB/s link: its peak reading is shown.
        val download = test.findViewById<TextView>(R.id.tv_download_speed).text.toString()
        assertTrue(download, download.matches(Regex("[0-9.]+KB/s")))
        // Eight and a half more seconds cover the upload, 18.5 s in all, which is the span the
        // second test waits.
        slowly(8_500)
        // More than 512 KB must have reached the server.
        assertTrue(phone.server.uploaded() > 512 * 1024)
        val result = phone.follow(test) as SpeedResultActivity
        assertEquals(download, result.findViewById<TextView>(R.id.tv_download_speed).text.toString())
        // The upload's peak reading, taken while the bytes went out at the link's speed.
        val upload = result.findViewById<TextView>(R.id.tv_upload_speed).text.toString()
        assertTrue(upload, upload.matches(Regex("[0-9.]+KB/s")))
        // The test page keeps the upload figure in its error_view when it finishes.
        assertEquals(upload, test.findViewById<TextView>(R.id.error_view).text.toString())
        assertEquals("检测完成", test.findViewById<TextView>(R.id.tv_test_name).text.toString())
    }

    @Test
    fun `on a day whose video was watched the test starts at once and runs once`() {
        val main = phone.home()
        // A watch time of now means no video plays, so the test starts at once.
        MMKVUtil.save("last_speed_test_ad_time", System.currentTimeMillis())
        main.findViewById<View>(R.id.tvSpeedTest).performClick()
        val test = phone.follow(main) as SpeedTestActivity
        phone.run(18_500)
        assertTrue(phone.follow(test) is SpeedResultActivity)
        // The follow above took the result page; no second start means the test ran once.
        assertNull(shadowOf(test).nextStartedActivity)
    }
}
