/*
 * Runs signal boost from the Wi-Fi tab and hardware optimisation from the me tab, each through its
 * video gate to OptimazationCompletedActivity. That screen's optimazationType extra (0 or 1) tells
 * which tool finished. The keys last_signal_enhance_ad_time and last_hardware_opti_ad_time tie the
 * tests together: a finished run saves today's time. The third test writes both keys itself,
 * showing that a stamp from today drops the video prompt and one from 24 hours earlier keeps it.
 */
package com.jallenia.wifi.ui.wifi

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity
import com.jallenia.wifi.ui.wifi.activity.OptimazationCompletedActivity
import com.jallenia.wifi.ui.wifi.activity.SignalEnhanceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signal boost and hardware optimisation, each ending on the completed page, and their video gates. */
@RunWith(RobolectricTestRunner::class)
class OptimizationTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
        val lm = phone.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the provider flag is set here, and no location fix is given.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun switchOff() = phone.switchOff()

    @Test
    fun `signal boost from the Wi-Fi tab watches the video, optimises and shows the completed page`() {
        val main = phone.home()
        main.findViewById<View>(R.id.tv_signal_enhance).performClick()
        val enhance = phone.follow(main) as SignalEnhanceActivity
        enhance.findViewById<View>(R.id.tv_enhance).performClick()
        phone.run(12_000)
        assertTrue(TimeUtil.isToday(MMKVUtil.get("last_signal_enhance_ad_time", 0L) as Long))
        val done = phone.follow(enhance) as OptimazationCompletedActivity
        // -1 is the default for a missing extra, so a missing type cannot pass as 0.
        assertEquals(0, done.intent.getIntExtra("optimazationType", -1))
        // The enhance screen closes itself once it has opened the completed page.
        assertTrue(enhance.isFinishing)
    }

    @Test
    fun `hardware optimisation from the me tab runs four steps and shows the completed page`() {
        val main = phone.home()
        // The active network is the Wi-Fi the phone is on (the tab checks it).
        val cm = phone.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The active network is set after home() but before the last tab is opened, so the tab
        // sees it on its first check.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        main.findViewById<ViewGroup>(R.id.tab_layout).let { it.getChildAt(it.childCount - 1) }.performClick()
        phone.run(300)
        main.findViewById<View>(R.id.ll_hardware_optimize).performClick()
        val hardware = phone.follow(main) as HardwareOptimazationActivity
        hardware.findViewById<View>(R.id.tv_start).performClick()
        phone.run(7_500)
        assertTrue(TimeUtil.isToday(MMKVUtil.get("last_hardware_opti_ad_time", 0L) as Long))
        // 1 marks hardware optimisation, just as 0 marked signal boost in the test above.
        val done = phone.follow(hardware) as OptimazationCompletedActivity
        assertEquals(1, done.intent.getIntExtra("optimazationType", -1))
    }

    @Test
    fun `a video watched today opens the tools without another, one watched yesterday does not`() {
        // A stamp 24 hours old: 24 × 3600 × 1000 = 86,400,000 ms before now.
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        // Each call builds a new activity, so its setup reads whatever stamp was saved just before
        // the call.
        fun hardwareStart(): Int {
            val activity = Robolectric.buildActivity(HardwareOptimazationActivity::class.java,
                Intent(phone.app, HardwareOptimazationActivity::class.java)).setup().get()
            // The start button's visibility shows the gate: VISIBLE while a video is still owed,
            // GONE once one was watched today.
            return activity.findViewById<View>(R.id.tv_start).visibility
        }
        // compoundDrawables[0] is the left drawable: the video icon while a video is owed, null
        // once one was watched today.
        fun enhanceVideoIcon() = Robolectric.buildActivity(SignalEnhanceActivity::class.java,
            Intent(phone.app, SignalEnhanceActivity::class.java)).setup().get()
            .findViewById<TextView>(R.id.tv_enhance).compoundDrawables[0]

        // Both keys are set to yesterday first and then to now, and fresh activities are built
        // after each save.
        MMKVUtil.save("last_hardware_opti_ad_time", yesterday)
        MMKVUtil.save("last_signal_enhance_ad_time", yesterday)
        assertEquals(View.VISIBLE, hardwareStart())
        assertNotNull(enhanceVideoIcon())

        MMKVUtil.save("last_hardware_opti_ad_time", System.currentTimeMillis())
        MMKVUtil.save("last_signal_enhance_ad_time", System.currentTimeMillis())
        assertEquals(View.GONE, hardwareStart())
        assertNull(enhanceVideoIcon())
    }
}
