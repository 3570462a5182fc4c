/*
 * Replaces the platform's traffic counters with fixed figures so that DataMonitorActivity can be
 * launched and checked under Robolectric. ShadowTrafficCounters answers device totals in
 * proportion to the queried span. For this app's uid alone it builds a NetworkStats whose
 * ShadowAppBuckets yields two 1 KB buckets. Each test registers a null binder for the network
 * stats service and then launches the monitor. The tests check its totals, its day and month
 * charts, its app list, its usage-access request and its speed strings.
 */
package com.jallenia.wifi.ui.wifi

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.csxc.sharewifi.R
import com.google.android.material.tabs.TabLayout
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.DataMonitorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import android.net.INetworkStatsService
import android.net.NetworkTemplate
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.DataAdapter
import unnamed.NetworkUsageHelper
import java.util.Locale
import unnamed.BaseDataSet
import unnamed.LineChart

/**
 * The phone's traffic counters, which Robolectric does not have: 1 GB over Wi-Fi and 0.5 GB over
 * mobile data each day, evenly spread; per app, only this app has used anything: two periods of
 * 1 KB each today.
 */
@Implements(NetworkStatsManager::class)
class ShadowTrafficCounters {

    @Implementation
    fun querySummaryForDevice(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats.Bucket {
        // Wi-Fi gets 1 shl 30 = 1,073,741,824 bytes a day, and every other type gets 1 shl 29 =
        // 536,870,912.
        val perDay = if (networkType == ConnectivityManager.TYPE_WIFI) 1L shl 30 else 1L shl 29
        // Multiplying before dividing keeps fractions of a day; a 12-hour Wi-Fi query gives
        // 536,870,912 bytes, and a reversed span gives 0.
        val bytes = perDay * (endTime - startTime).coerceAtLeast(0) / 86_400_000
        // Only the received-bytes field is set; the rest of the bucket keeps its defaults.
        return NetworkStats.Bucket().also { ReflectionHelpers.setField(it, "mRxBytes", bytes) }
    }

    /**
     * Other uids get null; for this app the constructor is called with nulls, which the empty
     * shadow constructor below never touches.
     */
    @Implementation
    fun queryDetailsForUid(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long, uid: Int): NetworkStats? =
        if (uid != RuntimeEnvironment.getApplication().applicationInfo.uid) null
        else ReflectionHelpers.callConstructor(NetworkStats::class.java,
            ClassParameter.from(Context::class.java, null), ClassParameter.from(NetworkTemplate::class.java, null),
            ClassParameter.from(Int::class.java, 0), ClassParameter.from(Long::class.java, startTime),
            ClassParameter.from(Long::class.java, endTime), ClassParameter.from(INetworkStatsService::class.java, null))
}

/** An app's traffic as the phone hands it out, one period (bucket) at a time: two of 1 KB. */
@Implements(NetworkStats::class)
class ShadowAppBuckets {
    /**
     * Robolectric gives each NetworkStats its own shadow, so every per-app query hands out two
     * buckets afresh.
     */
    private var left = 2

    @Implementation
    protected fun __constructor__(context: Context?, template: NetworkTemplate?, flags: Int, start: Long, end: Long,
                                  service: INetworkStatsService?) {}

    @Implementation
    fun getNextBucket(bucket: NetworkStats.Bucket): Boolean {
        // Returning false once both buckets are out ends the caller's loop.
        if (left == 0) return false
        left--
        ReflectionHelpers.setField(bucket, "mRxBytes", 1024L)
        return true
    }
}

/** The data-usage monitor (no first-commit line starts it, so it is launched as is). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTrafficCounters::class, ShadowAppBuckets::class])
class DataMonitorTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
        // A proxy whose calls return defaults is registered under the network stats service name,
        // so looking up that service finds a binder.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java,
            ReflectionHelpers.createNullProxy(INetworkStatsService::class.java))
    }

    @After
    fun switchOff() = phone.switchOff()

    /**
     * setup() takes the activity through create, start and resume before the checks run.
     */
    private fun launch(): DataMonitorActivity =
        Robolectric.buildActivity(DataMonitorActivity::class.java, Intent(phone.app, DataMonitorActivity::class.java))
            .setup().get()

    @Test
    fun `with usage access the monitor shows today's totals, the day and month charts and the apps`() {
        val monitor = launch()
        phone.run(2_000)
        val mobile = monitor.findViewById<TextView>(R.id.pay_text).text.toString()
        val wifi = monitor.findViewById<TextView>(R.id.params_text).text.toString()
        // The summary must be the two shown totals added and formatted to two decimals in the
        // default locale, with "G" appended.
        assertEquals(String.format("%.2f", mobile.removeSuffix("G").toFloat() + wifi.removeSuffix("G").toFloat()) + "G",
            monitor.findViewById<TextView>(R.id.summary_text).text.toString())

        val periods = monitor.findViewById<TabLayout>(R.id.error_view)
        val chart = monitor.findViewById<LineChart>(R.id.chart)
        // The month tab's figures come from 30 days of the per-day rates: 30 × 0.5 = 15 and 30 × 1
        // = 30.
        periods.getTabAt(1)!!.select()
        // Twelve 30-day months, mobile first, then Wi-Fi: 15 GB and 30 GB each.
        val (monthMobile, monthWifi) = chart.data.dataSets.map { (it as BaseDataSet<*>).entries }
        assertEquals(12, monthWifi.size)
        assertEquals(15f, monthMobile[0].y, 0.01f)
        assertEquals(30f, monthWifi[0].y, 0.01f)
        periods.getTabAt(0)!!.select()
        // The past 30 days and today.
        val (dayMobile, dayWifi) = chart.data.dataSets.map { (it as BaseDataSet<*>).entries }
        assertEquals(31, dayWifi.size)
        assertEquals(0.5f, dayMobile[0].y, 0.01f)
        // Index 29 is a full past day, so it reads the whole 1 GB; index 30 is today.
        assertEquals(1f, dayWifi[29].y, 0.01f)

        val apps = monitor.findViewById<RecyclerView>(R.id.refresh_layout)
        assertTrue(apps.adapter!!.itemCount > 0)
    }

    @Test
    fun `without usage access the monitor asks for it, and closing the request leaves`() {
        val appOps = phone.app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Usage-stats access is ignored for this uid, so the monitor must ask for it.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), phone.app.packageName, AppOpsManager.MODE_IGNORED)
        val monitor = launch()
        phone.run(500)
        // The cast fails if no fragment has the "DataMonitor" tag.
        val request = monitor.supportFragmentManager.findFragmentByTag("DataMonitor") as DialogFragment
        request.dialog!!.findViewById<View>(R.id.but_cancel_affirm).performClick()
        assertTrue(monitor.isFinishing)
    }

    @Test
    fun `the monitor adds up each period of an app's traffic and reads its totals in any locale`() {
        val locale = Locale.getDefault()
        // German formatting uses a comma as the decimal separator, while toFloat below accepts
        // only a dot.
        Locale.setDefault(Locale.GERMANY)
        try {
            val monitor = launch()
            phone.run(2_000)
            // Today's mobile data so far, at 0.5 GB a day.
            assertEquals(0.5f * (System.currentTimeMillis() - NetworkUsageHelper.getStartOfDayMillis()) / 86_400_000,
                monitor.findViewById<TextView>(R.id.pay_text).text.toString().removeSuffix("G").toFloat(), 0.02f)
            val apps = monitor.findViewById<RecyclerView>(R.id.refresh_layout).adapter as DataAdapter
            // This app's entry must sum both 1 KB buckets: 1024 + 1024 bytes read as 2.
            assertEquals(2f, apps.data.first { it.name == phone.app.applicationInfo.loadLabel(phone.app.packageManager) }.data)
        } finally {
            // Restoring the default stops the German locale leaking into later tests.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun `speeds read twice within a millisecond are rates, not a crash`() {
        // Back-to-back reads make it likely that two fall within the same millisecond; each must
        // still give a rate string.
        repeat(1_000) {
            assertTrue(NetworkUsageHelper.getUploadSpeed().endsWith("b/s"))
            assertTrue(NetworkUsageHelper.getDownloadSpeed().matches(Regex("[0-9.]+[KM]b/s")))
        }
    }
}
