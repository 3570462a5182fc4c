/*
 * Turns the platform's network statistics into rounded numbers and display strings. Per-app lists
 * walk every installed package and sum the buckets for that package's uid from startOfDayMillis
 * until now. Device totals query a window the caller supplies. The speed methods keep the previous
 * counter reading and time in object fields, so each call measures the interval since that
 * method's last call. hasUsageStatsPermission reports whether the usage-stats app op is allowed
 * for this app.
 */
package unnamed

import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Build
import android.os.Process
import android.os.RemoteException
import androidx.annotation.RequiresApi
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object NetworkUsageHelper {

    /**
     * Previous TrafficStats totals and when they were read. All start at 0, so the first speed
     * call uses the whole counter over the full epoch time.
     */
    private var lastTxBytes = 0L
    private var lastRxBytes = 0L
    private var lastTxTimeMillis = 0L
    private var lastRxTimeMillis = 0L

    private var rxDeltaBytes = 0L
    private var txDeltaBytes = 0L
    private var downloadSpeed = 0.0f
    private var uploadSpeed = 0.0f

    /**
     * Scale for the BigDecimal rounding of the upload speed; 1 gives one decimal place, using
     * half-up rounding.
     */
    private var decimalPlaces = 1
    private const val MILLIS_PER_DAY = 86400000
    private val MILLIS_PER_30_DAYS: Long = 2592000000L

    /**
     * Computed once when the object is first used. A process that runs past midnight keeps the
     * earlier day start for the per-uid queries.
     */
    private var startOfDayMillis = 0L
    private var startOfMonthMillis = 0L

    init {
        startOfDayMillis = getStartOfDayMillis()
        startOfMonthMillis = getStartOfMonthMillis()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getMobileAppTraffic(context: Context): List<AppTraffic> {
        val pm = context.packageManager
        val appList = pm.getInstalledPackages(0)
        val appTrafficList = mutableListOf<AppTraffic>()

        // Each package is queried separately, so packages that share a uid each report that uid's
        // full total.
        for (packageInfo in appList) {
            val isSystem = packageInfo.applicationInfo.flags and
                    ApplicationInfo.FLAG_SYSTEM != 0

        val icon = packageInfo.applicationInfo.loadIcon(pm)
            val appName = pm
                .getApplicationLabel(packageInfo.applicationInfo)
                .toString()

            // The value comes from getMobileUsageByUid, in bytes divided by 1024 and rounded to
            // two places.
            val totalTraffic = getMobileUsageByUid(context, packageInfo.applicationInfo.uid)

            appTrafficList.add(AppTraffic(icon, appName, totalTraffic))
        }

        return appTrafficList
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getWifiAppTraffic(context: Context): List<AppTraffic> {
        val pm = context.packageManager
        val appList = pm.getInstalledPackages(0)
        val appTrafficList = mutableListOf<AppTraffic>()

        for (packageInfo in appList) {
            val isSystem = packageInfo.applicationInfo.flags and
                ApplicationInfo.FLAG_SYSTEM != 0

            val icon = packageInfo.applicationInfo.loadIcon(pm)
            val appName = pm
                .getApplicationLabel(packageInfo.applicationInfo)
                .toString()

            // Same per-package path as getMobileAppTraffic, but the query uses the Wi-Fi network
            // type.
            val totalTraffic = getWifiUsageByUid(context, packageInfo.applicationInfo.uid)

            appTrafficList.add(AppTraffic(icon, appName, totalTraffic))
        }

        return appTrafficList
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getWifiTrafficMb(context: Context, startTime: Long, endTime: Long): Float {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        return try {
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                getSubscriberId(context, ConnectivityManager.TYPE_WIFI),
                startTime,
                endTime
            )
            // Sent and received bytes are summed and divided by 1024 three times; for example
            // 3221225472 bytes gives 3.0, which is formatted as "3.00".
            val mb = (bucket.txBytes + bucket.rxBytes) / 1024f / 1024f / 1024f
            // Rounded through a string formatted in the root locale, as toFloat can't read a comma
            // decimal separator.
            val result = String.format(Locale.ROOT, "%.2f", mb).toFloat()
            result
        } catch (e: RemoteException) {
            0f
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getMobileTrafficMb(context: Context, startTime: Long, endTime: Long): Float {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        return try {
            val bucket = networkStatsManager.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId(context, ConnectivityManager.TYPE_MOBILE),
                startTime,
                endTime
            )
            // Same arithmetic as getWifiTrafficMb, but over mobile buckets.
            val mb = (bucket.txBytes + bucket.rxBytes) / 1024f / 1024f / 1024f
            val result = String.format(Locale.ROOT, "%.2f", mb).toFloat()
            result
        } catch (e: RemoteException) {
            0f
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getWifiUsageByUid(context: Context, uid: Int): Float {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        return try {
            val networkStats = networkStatsManager.queryDetailsForUid(
                ConnectivityManager.TYPE_WIFI,
                getSubscriberId(context, ConnectivityManager.TYPE_WIFI),
                startOfDayMillis,
                System.currentTimeMillis(),
                uid
            )
            val bucket = NetworkStats.Bucket()
            var bytes = 0L
            // getNextBucket refills the one reused Bucket on each pass. A null stats object leaves
            // bytes at 0.
            while (networkStats?.getNextBucket(bucket) == true) bytes += bucket.txBytes + bucket.rxBytes
            // Divided by 1024 once; for example 1536 bytes gives 1.5, which rounds to "1.50" and
            // is read back as 1.5.
            val mb = bytes / 1024.0f
            val result = String.format(Locale.ROOT, "%.2f", mb).toFloat()
            result
        } catch (e: RemoteException) {
            0f
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun getMobileUsageByUid(context: Context, uid: Int): Float {
        val networkStatsManager =
            context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        return try {
            val networkStats = networkStatsManager.queryDetailsForUid(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId(context, ConnectivityManager.TYPE_MOBILE),
                startOfDayMillis,
                System.currentTimeMillis(),
                uid
            )
            val bucket = NetworkStats.Bucket()
            var bytes = 0L
            // Mobile counterpart of the Wi-Fi loop, with the same summing and rounding.
            while (networkStats?.getNextBucket(bucket) == true) bytes += bucket.txBytes + bucket.rxBytes
            val mb = bytes / 1024.0f
            val result = String.format(Locale.ROOT, "%.2f", mb).toFloat()
            result
        } catch (e: RemoteException) {
            0f
        }
    }

    fun getSubscriberId(context: Context, networkType: Int): String {
        return ""
    }

    fun getStartOfDayMillis(): Long {
        // Keeps today's date in the default time zone and zeroes the hour, minute, second and
        // millisecond fields, giving local midnight.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    fun getStartOfMonthMillis(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR]
        calendar[Calendar.MONTH] = calendar[Calendar.MONTH]
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH]
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Moves to the first day of the month after the time fields are cleared; MILLISECOND is
        // left at its current value.
        calendar[Calendar.DAY_OF_MONTH] =
            calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.timeInMillis
    }

    fun getDownloadSpeed(): String {
        val totalRxBytes = TrafficStats.getTotalRxBytes()
        val currentTime = System.currentTimeMillis()
        rxDeltaBytes = totalRxBytes - lastRxBytes
        val timeDeltaMillis = currentTime - lastRxTimeMillis
        // Bytes are divided by 1024 as a Long, so deltas under 1 KB count as 0. Two calls within
        // one millisecond count as 1 ms apart.
        val downloadSpeedKbps = String.format(Locale.ROOT, "%.2f", rxDeltaBytes / 1024 * 1000 / (timeDeltaMillis.coerceAtLeast(1) * 1.0))
            .toFloat()
        downloadSpeed = downloadSpeedKbps
        lastRxBytes = totalRxBytes
        lastRxTimeMillis = currentTime
        // Above 1024 the value is divided by 1024 and shown with two decimals; for example 2048.0
        // becomes "2.00Mb/s".
        if (downloadSpeed > 1024) {
            val downloadSpeedMbps = String.format("%.2f", downloadSpeed / 1024)
            return "$downloadSpeedMbps" + "Mb/s"
        } else {
            return "$downloadSpeed" + "Kb/s"
        }
    }

    fun getUploadSpeed(): String {
        val totalTxBytes = TrafficStats.getTotalTxBytes()
        val currentTime = System.currentTimeMillis()
        txDeltaBytes = totalTxBytes - lastTxBytes
        val timeDeltaMillis = currentTime - lastTxTimeMillis
        // Same integer division by 1024 as the download path, but rounded with BigDecimal to
        // decimalPlaces; 1536 bytes over 1000 ms gives 1.0.
        val uploadSpeedKbps = BigDecimal(txDeltaBytes / 1024 * 1000 / (timeDeltaMillis.coerceAtLeast(1) * 1.0))
            .setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP)
            .toFloat()
        uploadSpeed = uploadSpeedKbps
        lastTxBytes = totalTxBytes
        lastTxTimeMillis = currentTime
        if (uploadSpeed > 1024) {
            val uploadSpeedMbps = String.format("%.2f", uploadSpeed / 1024)
            return "$uploadSpeedMbps" + "Mb/s"
        } else {
            return "$uploadSpeed" + "Kb/s"
        }
    }

    fun hasUsageStatsPermission(context: Context): Boolean {
        // Below API 23 no app-op check is made and true is returned.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M ){
            return true
        }

        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            context.packageName
        )
        // Any mode other than MODE_ALLOWED, including MODE_DEFAULT, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED
    }


    fun formatDate(timeInMillis: Long, withDay: Boolean): String {
        val sdf = if (withDay) SimpleDateFormat("MM-dd") else SimpleDateFormat("MM")
        val date = Date(timeInMillis)
        // Only one leading zero is removed, and the dash becomes a dot; for example March 5 gives
        // "03-05", then "3.05", and a month alone gives "3".
        if (sdf.format(date).substring(0, 1) == "0") {
            return sdf.format(date).substring(1, sdf.format(date).length).replace("-", ".")
        } else {
            return sdf.format(date).replace("-", ".")
        }
    }
}
