/*
 * Shows a device's mobile-data and Wi-Fi usage: a live download and upload speed readout, today's
 * totals, a line chart over 31 days or twelve 30-day periods, and a per-app traffic list. loadData
 * starts a one-second timer for the speed labels, requests an ad and runs the permission check.
 * Once usage access is granted, onResume calls initTableData and updateSummary, which query
 * NetworkUsageHelper on the IO dispatcher and pass results back on the main thread. initTableData
 * fills the timestamp, label and value lists that showDayChart and showMonthChart turn into chart
 * entries for setupChart to style and draw. Two tab rows switch between the day and month chart,
 * and between the mobile and Wi-Fi app lists.
 */
package com.jallenia.wifi.ui.wifi.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.SQAdBridge
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.csxc.sharewifi.R
import com.csxc.sharewifi.databinding.ActivityDataMonitorBinding
import com.didichuxing.doraemonkit.util.IntentUtils
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppTraffic
import unnamed.ConsentManager
import unnamed.DataAdapter
import unnamed.DialogType
import unnamed.Entry
import unnamed.ILineDataSet
import unnamed.LineChartDataSet
import unnamed.LineData
import unnamed.LineDataSet
import unnamed.NetworkUsageHelper
import unnamed.PermissionCallback
import unnamed.PermissionHelper
import unnamed.UsageAccessDialog
import unnamed.ValueFormatter
import unnamed.XAxis
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class DataMonitorActivity : BaseActivity<BaseViewModel<*>, ActivityDataMonitorBinding>(){

    /**
     * Held so the usage-access prompt can be built from either branch of checkPermissions. Its
     * settings button opens system settings and its close button ends this activity.
     */
    private var usageAccessDialog: UsageAccessDialog? = null
    /**
     * Created on first use, which is in loadData when the reward video or interstitial is started.
     */
    val adBridge: SQAdBridge by lazy { SQAdBridge(this) }

    /**
     * 86,400,000 ms, used to step back whole days from startTime.
     */
    private val dayMillis: Long = 24 * 60 * 60 * 1000
    /**
     * A fixed 30-day span (2,592,000,000 ms), so the month buckets are 30-day blocks counted back
     * from endTime, not calendar months.
     */
    private val monthMillis: Long = dayMillis * 30

    /**
     * Start of today, read once when the activity is constructed. It anchors the last day bucket
     * and every "today so far" query.
     */
    private var startTime = NetworkUsageHelper.getStartOfDayMillis()
    /**
     * Holds the start of the current month, read once at construction. It anchors the last month
     * bucket and the current-month query.
     */
    private var endTime = NetworkUsageHelper.getStartOfMonthMillis()

    /**
     * Filled by initTableData with 31 instants, from 30 days before startTime up to startTime
     * itself.
     */
    private var dayTimestamps: MutableList<Long> = mutableListOf()


    /**
     * Filled with 12 instants spaced monthMillis apart, the last one being endTime.
     */
    private var monthTimestamps: MutableList<Long> = mutableListOf()

    /**
     * Wi-Fi and mobile traffic per day, 31 values each: 30 closed day intervals plus today so far,
     * index-aligned with dayLabels.
     */
    private var dayWifiValues: MutableList<Float> = mutableListOf()
    private var dayDataValues: MutableList<Float> = mutableListOf()
    private var dayLabels = mutableListOf<String>()

    /**
     * Mobile and Wi-Fi traffic per 30-day period, 12 values each: 11 closed intervals plus the
     * current month so far, aligned with monthLabels.
     */
    private var monthDataValues: MutableList<Float> = mutableListOf()
    private var wifiValues: MutableList<Float> = mutableListOf()
    private var monthLabels = mutableListOf<String>()
    /**
     * Chart entries reused by both charts. dayEntries holds the Wi-Fi series and monthEntries
     * holds the mobile series, whichever chart is shown.
     */
    private var dayEntries = mutableListOf<Entry>()
    private var monthEntries = mutableListOf<Entry>()

    /**
     * Per-app Wi-Fi traffic, shown when the second typeTabs tab is selected.
     */
    private var dayWifiItems = mutableListOf<AppTraffic>()

    /**
     * Per-app mobile traffic, the list installed by updateSummary and by the first typeTabs tab.
     */
    private var monthItems = mutableListOf<AppTraffic>()

    /**
     * Assigned in updateSummary and on each typeTabs selection. Reading it before either has run
     * throws, because it is lateinit.
     */
    private lateinit var mAdapter: DataAdapter

    /**
     * Read from the GOTO_TYPE extra. The value 1 selects the reward video; any other value,
     * including the default 0 for a missing extra, selects the interstitial.
     */
    private var gotoType: Int = 0

    /**
     * Kept so onDestroy can cancel the speed refresh.
     */
    private var timer: Timer? = null

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // Sets the header title inside the included errorToastLayout and makes its back icon close
        // the activity.
        mDataBinding.errorToastLayout.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "流量监控"
        mDataBinding.errorToastLayout.findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener { finish() }
        // Tabs and their listeners exist before any data is loaded, so chart and list switches
        // work as soon as results arrive.
        initTabs()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun loadData() {
        super.loadData()

        gotoType = intent.getIntExtra("GOTO_TYPE", 0)

        // Runs on the Timer's own thread, so the view writes are moved onto the main dispatcher
        // inside a coroutine.
        val task = object : TimerTask() {
            override fun run() {
                launch { withContext(Dispatchers.Main) {
                    // loadingView shows the download speed and adapter shows the upload speed, as
                    // text returned by NetworkUsageHelper.
                    mDataBinding.loadingView.text = NetworkUsageHelper.getDownloadSpeed()
                    mDataBinding.adapter.text = NetworkUsageHelper.getUploadSpeed()
                }}

            }
        }

        timer = java.util.Timer()
        // Date() is the current instant, so the first tick runs at once and later ticks follow
        // every 1000 ms until onDestroy cancels the timer.
        timer?.schedule(task, Date(), 1000)
        if (gotoType == 1) {
            adBridge.startRewardVideo(this)
        } else {
            adBridge.startInterstitial(this)
        }
        // Runs after the ad request. If permissions are missing, this can open dialogs or finish
        // the activity.
        checkPermissions()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        // Loading needs usage access. Returning from the usage-access settings screen with access
        // granted therefore triggers the first load here, and every later resume reloads the
        // charts and lists.
        if (NetworkUsageHelper.hasUsageStatsPermission(this)) {
            initTableData()
            updateSummary()
        }
    }

    /**
     * Works in two steps: first the READ_PHONE_STATE runtime permission, then usage access, which
     * can only be granted on the system settings screen. If phone state is already granted, only
     * the usage-access step runs.
     */
    fun checkPermissions() {
        if (!PermissionHelper.isGranted(this, android.Manifest.permission.READ_PHONE_STATE)) {
            // Explanatory dialog kept open while the system prompt is up; onGranted dismisses it.
            val progressDialog =
                ConsentManager.showPermissionDialog(this, DialogType.PHONE_STATUS)

            PermissionHelper.with(this).permission(android.Manifest.permission.READ_PHONE_STATE)
                .request(object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        progressDialog.dismiss()
                        // Usage access is checked only after phone state is granted. If usage
                        // access is already on, nothing more happens here, and onResume loads the
                        // data.
                        if (!NetworkUsageHelper.hasUsageStatsPermission(this@DataMonitorActivity)) {
                            usageAccessDialog = UsageAccessDialog(this@DataMonitorActivity)
                            usageAccessDialog?.setOnSettingsClick {
                                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                            }
                            usageAccessDialog?.setOnCloseClick {
                                finish()
                            }
                            usageAccessDialog?.show(supportFragmentManager, "DataMonitor")
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // After "don't ask again", only the app details screen can grant the
                        // permission, so the consent dialog offers that or closes the activity. A
                        // plain denial closes it at once.
                        if (doNotAskAgain) {
                            ConsentManager.showConsentDialog(
                                this@DataMonitorActivity,
                                {
                                    startActivity(
                                        IntentUtils.getLaunchAppDetailsSettingsIntent(
                                            packageName
                                        )
                                    )
                                },
                                {
                                    finish()
                                })
                        } else {
                            finish()
                        }

                    }

                })
        } else {
            // The same usage-access prompt as in onGranted, for the case where phone state was
            // granted earlier.
            if (!NetworkUsageHelper.hasUsageStatsPermission(this)) {
                usageAccessDialog = UsageAccessDialog(this)
                usageAccessDialog?.setOnSettingsClick {
                    startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                }
                usageAccessDialog?.setOnCloseClick {
                    finish()
                }
                usageAccessDialog?.show(supportFragmentManager, "DataMonitor")
            }
        }
    }

    fun getDayDataValues(): MutableList<Float> {
        return dayDataValues
    }

    fun setDayWifiItems(dayWifiItems: MutableList<AppTraffic>) {
        this.dayWifiItems = dayWifiItems
    }

    /**
     * Each total is its own NetworkUsageHelper query from startTime to the current time. The
     * summary sum makes two further queries, so it can include slightly later traffic than the two
     * single labels.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun updateSummary() {
        mDataBinding.payText.text =
            NetworkUsageHelper.getMobileTrafficMb(this, startTime, System.currentTimeMillis())
                .toString() + "G"
        mDataBinding.paramsText.text =
            NetworkUsageHelper.getWifiTrafficMb(this, startTime, System.currentTimeMillis())
                .toString() + "G"
        // Rounds the sum to two decimals; for example, 1.2 + 0.534 shows "1.73G". The two single
        // labels use Float.toString and are not rounded.
        mDataBinding.summaryText.text = String.format(
            "%.2f", NetworkUsageHelper.getMobileTrafficMb(this, startTime, System.currentTimeMillis())
                    + NetworkUsageHelper.getWifiTrafficMb(this, startTime, System.currentTimeMillis())
        ) + "G"

        // App traffic queries run on IO. The setters swap in new list objects rather than
        // refilling the old ones.
        launch(Dispatchers.IO){

                setDayWifiItems(NetworkUsageHelper.getWifiAppTraffic(applicationContext).toMutableList())
                setMonthItems(NetworkUsageHelper.getMobileAppTraffic(applicationContext).toMutableList())

            // Sorting needs both lists to have items. If either is empty, neither is sorted, and
            // the other keeps the order NetworkUsageHelper returned.
            if (getDayWifiItems().isNotEmpty() && getMonthItems().isNotEmpty()) {
                getDayWifiItems().sortByDescending { it.data }
                getMonthItems().sortByDescending { it.data }
            }

            // Installs the mobile list, the same list the first typeTabs tab selects.
            withContext(Dispatchers.Main){
                mAdapter = DataAdapter(getMonthItems())
                mDataBinding.refreshLayout.layoutManager =
                    LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                mDataBinding.refreshLayout.adapter = mAdapter
            }
        }
    }

    fun getDayWifiItems(): MutableList<AppTraffic> {
        return dayWifiItems
    }

    fun getMonthLabels(): MutableList<String> {
        return monthLabels
    }

    fun getDayWifiValues(): MutableList<Float> {
        return dayWifiValues
    }

    fun getDayLabels(): MutableList<String> {
        return dayLabels
    }

    fun getStartTime(): Long {
        return startTime
    }

    /**
     * Styles the two series and the x-axis, then replaces the chart's data. The mobile set is
     * added first and the Wi-Fi set second. The formatter passed in turns x indices into the
     * caller's labels.
     */
    fun setupChart(dataSetWifi: LineDataSet, dataSetData: LineDataSet, valueFormatter: ValueFormatter) {
        // Both charts share this one view, so the old sets are removed before the new ones are
        // applied.
        mDataBinding.chart.clear()
        dataSetWifi.color = resources.getColor(R.color.c_wifi)
        dataSetWifi.setCircleColor(resources.getColor(R.color.c_wifi))

        dataSetWifi.lineWidth = 2f
        dataSetWifi.setDrawValues(false)
        dataSetWifi.setDrawCircles(false)
        dataSetWifi.circleRadius = 4f
        dataSetWifi.label
        dataSetWifi.mode = LineChartDataSet.LineMode.CUBIC_BEZIER

        dataSetData.color = resources.getColor(R.color.c_data)
        dataSetData.setCircleColor(resources.getColor(R.color.c_data))

        dataSetData.lineWidth = 2f
        dataSetData.setDrawValues(false)
        dataSetData.setDrawCircles(false)
        dataSetData.circleRadius = 4f
        dataSetData.mode = LineChartDataSet.LineMode.CUBIC_BEZIER
        val dataSets = mutableListOf<ILineDataSet>()
        dataSets.clear()
        dataSets.add(dataSetData)
        dataSets.add(dataSetWifi)

        val lineData = LineData(dataSets)

        val xAxis = mDataBinding.chart.xAxis
        val leftAxis = mDataBinding.chart.axisLeft
        val rightAxis = mDataBinding.chart.axisRight
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.valueFormatter = valueFormatter
        val packageName = getPackageName()
        // Picks the axis text colour by package name: black for one package, a fixed grey for
        // another, and white for any other.
        when (packageName) {
            "com.jallenia.velocity" -> {
                xAxis.textColor = resources.getColor(com.jallenia.ad.R.color.black)
            }

            "com.jallenia.signal" -> {
                xAxis.textColor = Color.parseColor("#AEB6C3")
            }

            else -> {
                xAxis.textColor = resources.getColor(com.jallenia.ad.R.color.white)
            }
        }

        // Y-axis labels are hidden on both sides, leaving only the curves and the x labels.
        leftAxis.setDrawLabels(false)
        rightAxis.setDrawLabels(false)
        mDataBinding.chart.setDrawGridBackground(false)
        mDataBinding.chart.description.text = ""
        // Assigning the data and then invalidating makes the chart redraw with the new sets.
        mDataBinding.chart.data = lineData
        mDataBinding.chart.invalidate()
    }

    fun setMonthItems(monthItems: MutableList<AppTraffic>) {
        this.monthItems = monthItems
    }

    /**
     * Fills every day and month list on IO, then draws the day chart on the main thread. The loops
     * are nested so each stage starts only on the final pass of the loop around it. Day values
     * need all 31 timestamps, and month timestamps follow the last day value. Each break ends a
     * loop that was already on its last pass.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun initTableData() {
        launch(Dispatchers.IO) {
            dayTimestamps.clear()
            dayLabels.clear()
            // For i = 0 the timestamp is startTime minus 30 days; for i = 30 it is startTime
            // itself.
            for (i in 0..30) {
                //生成每天的时间戳
                dayTimestamps.add(startTime - dayMillis * (30 - i))

                // The label for instant 0 is the fallback kept if formatting the real timestamp
                // throws.
                var time = NetworkUsageHelper.formatDate(0, true)
                try {
                    time = NetworkUsageHelper.formatDate(dayTimestamps[i], true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dayLabels.add(time)

                // True only when i = 30, once all 31 timestamps are in place.
                if (i + 1 > 30) {
                    //计算每天的流量信息
                    getDayDataValues().clear()
                    getDayWifiValues().clear()
                    // Day j spans dayTimestamps[j] to dayTimestamps[j + 1]. Stopping at 29 keeps j
                    // + 1 inside the 31 timestamps and gives 30 full days.
                    for (j in 0..29) {
                        // The 0-to-0 query result is the fallback kept if either real query
                        // throws.
                        var mobile = NetworkUsageHelper.getMobileTrafficMb(applicationContext, 0, 0)
                        var wifi = NetworkUsageHelper.getWifiTrafficMb(applicationContext, 0, 0)

                        try {
                            mobile = NetworkUsageHelper.getMobileTrafficMb(
                                applicationContext,
                                dayTimestamps[j],
                                dayTimestamps[j + 1]
                            )
                            wifi = NetworkUsageHelper.getWifiTrafficMb(
                                applicationContext,
                                dayTimestamps[j],
                                dayTimestamps[j + 1]
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        getDayDataValues().add(mobile)
                        getDayWifiValues().add(wifi)

                        // After the 30th day, today's partial traffic from startTime to now
                        // becomes the 31st value, lining up with label index 30.
                        if (j + 1 > 29) {
                            //今日流量
                            getDayDataValues().add(
                                NetworkUsageHelper.getMobileTrafficMb(
                                    applicationContext,
                                    startTime,
                                    System.currentTimeMillis()
                                )
                            )

                            getDayWifiValues().add(
                                NetworkUsageHelper.getWifiTrafficMb(
                                    applicationContext,
                                    startTime,
                                    System.currentTimeMillis()
                                )
                            )

                            //月流量逻辑
                            monthTimestamps.clear()
                            monthLabels.clear()
                            // k = 0 gives endTime minus 330 days (11 × 30); k = 11 gives endTime.
                            for (k in 0..11) {
                                //生成每月的时间戳
                                monthTimestamps.add(endTime - monthMillis * (11 - k))
                                var time = NetworkUsageHelper.formatDate(0, false)
                                try {
                                    time = NetworkUsageHelper.formatDate(monthTimestamps[k], false)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                monthLabels.add(time)

                                // Final month pass, reached once all 12 timestamps exist.
                                if (k + 1 > 11) {
                                    //计算每个月的流量信息
                                    monthDataValues.clear()
                                    getWifiValues().clear()
                                    // Eleven closed 30-day intervals, from l to l + 1. Stopping at
                                    // 10 keeps l + 1 inside the 12 timestamps.
                                    for (l in 0..10) {
                                        var mobileData = NetworkUsageHelper.getMobileTrafficMb(
                                            applicationContext,
                                            0,
                                            0
                                        )
                                        var wifi = NetworkUsageHelper.getWifiTrafficMb(
                                            applicationContext,
                                            0,
                                            0
                                        )
                                        try {
                                            mobileData = NetworkUsageHelper.getMobileTrafficMb(
                                                applicationContext,
                                                monthTimestamps[l],
                                                monthTimestamps[l + 1]
                                            )
                                            wifi = NetworkUsageHelper.getWifiTrafficMb(
                                                applicationContext,
                                                monthTimestamps[l],
                                                monthTimestamps[l + 1]
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        monthDataValues.add(mobileData)
                                        getWifiValues().add(wifi)

                                        // The 12th value is the current period from endTime to
                                        // now. After it, the day chart is drawn on the main
                                        // thread.
                                        if (l + 1 > 10) {    //本月流量
                                            monthDataValues.add(
                                                NetworkUsageHelper.getMobileTrafficMb(
                                                    applicationContext,
                                                    endTime,
                                                    System.currentTimeMillis()
                                                )
                                            )
                                            getWifiValues().add(
                                                NetworkUsageHelper.getWifiTrafficMb(
                                                    applicationContext,
                                                    endTime,
                                                    System.currentTimeMillis()
                                                )
                                            )
                                            withContext(Dispatchers.Main) {
                                                showDayChart()
                                            }
                                            break
                                        }
                                    }

                                    break
                                }
                            }

                            break
                        }
                    }
                    break
                }
            }

        }
    }

    fun getWifiValues(): MutableList<Float> {
        return wifiValues
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun initTabs() {
        // errorView switches the chart between days and months; typeTabs below switches the
        // per-app list.
        mDataBinding.errorView.addTab(mDataBinding.errorView.newTab().setText("每天"))
        mDataBinding.errorView.addTab(mDataBinding.errorView.newTab().setText("每月"))
        mDataBinding.errorView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Position 0 is the daily tab; any other position is the monthly tab.
                if (position == 0) {
                    showDayChart()
                } else {
                    showMonthChart()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mDataBinding.typeTabs.addTab(mDataBinding.typeTabs.newTab().setText("流量"))
        mDataBinding.typeTabs.addTab(mDataBinding.typeTabs.newTab().setText("WIFI"))
        mDataBinding.typeTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Builds a fresh adapter on each switch: position 0 wraps the mobile list and
                // position 1 wraps the Wi-Fi list.
                mAdapter = if (position == 0) {
                    DataAdapter(getMonthItems())
                } else {
                    DataAdapter(getDayWifiItems())
                }
                mDataBinding.refreshLayout.adapter = mAdapter
                mAdapter.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun getEndTime(): Long {
        return endTime
    }

    /**
     * Rebuilds both series from the day lists, one point per label at x = index. If a value list
     * is shorter than dayLabels, the catch keeps 0 for that point. If the Wi-Fi lookup throws,
     * both points at that index stay 0.
     */
    fun showDayChart() {
        dayEntries.clear()
        monthEntries.clear()
        for (i in 0 until getDayLabels().size) {
            var entry: Entry = Entry(i.toFloat(), 0f)
            var entry1: Entry = Entry(i.toFloat(), 0f)
            try {
                entry = Entry(i.toFloat(), getDayWifiValues()[i])
                entry1 = Entry(i.toFloat(), getDayDataValues()[i])
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getDayEntries().add(entry)
            getMonthEntries().add(entry1)
        }
        // dayEntries is passed as the Wi-Fi set and monthEntries as the mobile set, matching
        // setupChart's parameter order.
        setupChart(LineDataSet(dayEntries, ""), LineDataSet(monthEntries, ""),
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Axis values from 0 to 31 are truncated to a dayLabels index; for example,
                    // 12.7 shows label 12. Values outside that range get an empty label.
                    return if (value in 0f..31f) {
                        val index = value.toInt()
                        getDayLabels()[index]
                    } else {
                        ""
                    }
                }
            })
    }

    fun getMonthEntries(): MutableList<Entry> {
        return monthEntries
    }

    fun getDayEntries(): MutableList<Entry> {
        return dayEntries
    }

    fun getMonthDataValues(): MutableList<Float> {
        return monthDataValues
    }

    fun getDayTimestamps(): MutableList<Long> {
        return dayTimestamps
    }

    fun getMonthTimestamps(): MutableList<Long> {
        return monthTimestamps
    }

    fun getMonthItems(): MutableList<AppTraffic> {
        return monthItems
    }

    /**
     * Works like showDayChart but over the 12 month labels and the month value lists. With no
     * loaded data, monthLabels is empty and the chart is drawn with no points.
     */
    fun showMonthChart() {
        dayEntries.clear()
        monthEntries.clear()
        for (i in 0 until getMonthLabels().size) {
            var entry: Entry = Entry(i.toFloat(), 0f)
            var entry1: Entry = Entry(i.toFloat(), 0f)
            try {
                entry = Entry(i.toFloat(), getWifiValues()[i])
                entry1 = Entry(i.toFloat(), getMonthDataValues()[i])
            } catch (e: Exception) {
                e.printStackTrace()
            }
            getDayEntries().add(entry)
            getMonthEntries().add(entry1)
        }
        setupChart(LineDataSet(dayEntries, ""), LineDataSet(monthEntries, ""),
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // For example, 11.0 shows monthLabels[11] followed by 月.
                    return if (value in 0f..12f) {
                        val index = value.toInt()
                        getMonthLabels()[index] + "月"
                    } else {
                        ""
                    }
                }
            })
    }

    override fun onDestroy() {
        // Cancelling before super stops further ticks from posting speed updates to this activity.
        timer?.cancel()
        super.onDestroy()
    }

    override fun initDataObserver() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_data_monitor
    }

    companion object

}
