package com.jallenia.wifi

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jallenia.base.data.net.SERVER_PROPERTY
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.csxc.sharewifi.R
import com.jallenia.wifi.ui.main.MainActivity
import com.jallenia.wifi.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.OkUrlFactory
import standin.BackendServer
import java.io.File
import java.io.FileOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.net.SocketFactory

/**
 * A phone for the app on Robolectric: the back-end stand-in and the setting that points the app's
 * hosts at it, the manifest's permissions granted, a connected Wi-Fi network with a few others in
 * range, free storage, and the launcher start, following each activity the app starts.
 */
class Phone {

    val server = BackendServer()
    val app: Application = ApplicationProvider.getApplicationContext()
    val started = mutableListOf<Activity>()

    fun switchOn(): Phone {
        // The property must be set before the app reads its hosts. switchOff clears it so no later
        // test reaches a stopped server.
        System.setProperty(SERVER_PROPERTY, server.start())
        phoneHttp()
        // Granted up front, so runtime permission requests succeed without a dialog.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val manager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        manager.isWifiEnabled = true
        val wifi = shadowOf(manager)
        // Strongest first: -45, -62, -71. Cafe's "[ESS]" names no WPA or WEP, so the app treats it
        // as open.
        val results = listOf(
            scanResult("Home-5G", "a4:50:46:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45),
            scanResult("Cafe", "a4:50:46:00:00:02", "[ESS]", -62),
            scanResult("Office", "a4:50:46:00:00:03", "[WPA2-PSK-CCMP][ESS]", -71)
        )
        wifi.setScanResults(results)
        // Connected to the first scan result's BSSID, so that row is the connecting one. A
        // networkId of 1 rather than -1 lets connection rewards be claimed.
        val info = WifiInfo.Builder().setSsid("Home-5G".toByteArray()).setBssid("a4:50:46:00:00:01")
            .setRssi(-45).setNetworkId(1).build()
        wifi.setConnectionInfo(info)
        online(true)
        // 16 GB of storage, half of it free.
        org.robolectric.shadows.ShadowStatFs.registerStats(app.dataDir, 4_194_304, 2_097_152, 2_097_152)
        return this
    }

    /** Gives the active network Internet access, or takes it away. */
    fun online(on: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        // Without the capability the network has none, so the app sees no Internet.
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun switchOff() {
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
    }

    private fun scanResult(ssid: String, bssid: String, caps: String, level: Int) = ScanResult().apply {
        // The deprecated SSID field and wifiSsid are both set, since the app reads SSID.
        @Suppress("DEPRECATION")
        SSID = ssid
        wifiSsid = WifiSsid.fromBytes(ssid.toByteArray())
        BSSID = bssid
        capabilities = caps
        this.level = level
        // 2437 MHz is 2.4 GHz channel 6.
        frequency = 2437
    }

    /** Starts the launcher activity as the home screen does. */
    fun launch(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        return start(Robolectric.buildActivity(SplashActivity::class.java, intent))
    }

    private fun <T : Activity> start(controller: ActivityController<T>): T {
        // setup takes the activity through create, start and resume.
        val activity = controller.setup().get()
        started += activity
        return activity
    }

    /**
     * Runs the main looper for [millis] of clock time, letting background work finish between steps
     * of 100 ms; each step waits [realMillisPerStep] of real time.
     */
    fun run(millis: Long = 1_000, realMillisPerStep: Long = 20) {
        // Steps are whole 100 ms units, so run(250) runs 300 ms. The default run(1_000) sleeps
        // about 200 ms of real time.
        var left = millis
        while (left > 0) {
            Thread.sleep(realMillisPerStep)
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            left -= 100
        }
    }

    /**
     * The way in to every job: the launcher start, "agree" on a first start, the guest login
     * against the stand-in, and the main screen that the splash opens.
     */
    fun home(): MainActivity {
        val splash = launch()
        // The safe calls make the agree click a no-op when this is not a first start.
        run(500)
        ((splash as FragmentActivity).supportFragmentManager.findFragmentByTag("agreement") as? DialogFragment)
            ?.dialog?.findViewById<View>(R.id.buAgree)?.performClick()
        run(3_000)
        val main = follow(splash) as MainActivity
        run(1_000)
        return main
    }

    /** Starts the activity that [from] asked for, if any. */
    fun follow(from: Activity): Activity? {
        // nextStartedActivity removes the intent it returns, so each started activity is followed
        // once.
        val intent = shadowOf(from).nextStartedActivity ?: return null
        // Only explicit intents can be followed. An intent without a component throws here.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return start(Robolectric.buildActivity(cls, intent))
    }

    /** Draws a window's [root] view into a PNG. */
    fun screenshot(root: View, file: File) {
        // createBitmap rejects a zero size, so a view not yet laid out gives a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The text of the latest toast: a plain one, or one of the app's toasts with its own view. */
    fun toast(): String? {
        // Lets posted work run first, so a toast shown from it is found.
        run(300)
        val latest = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
        @Suppress("DEPRECATION")
        val view = latest.view
        // A custom view is either the TextView itself or holds one with the platform message id.
        // Otherwise Robolectric's recorded text is used.
        val own = view as? android.widget.TextView ?: view?.findViewById<android.widget.TextView>(android.R.id.message)
        return own?.text?.toString() ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
    }

    /** Selects the last tab of [main] (me) and returns its page. */
    fun meTab(main: MainActivity): unnamed.MyFragment {
        val tabs = main.findViewById<android.view.ViewGroup>(R.id.tab_layout)
        // The me tab is taken to be the last child of the tab layout.
        tabs.getChildAt(tabs.childCount - 1).performClick()
        run(500)
        // Throws NoSuchElementException if no MyFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<unnamed.MyFragment>().first()
    }

    /**
     * The phone's URL connections go through OkHttp, as Android's do. Its sockets queue the
     * stand-in link's buffer before a write waits, as a slow link lets a phone queue little; the
     * JVM's loopback would take a whole upload at once, so an upload's progress would come in one
     * burst. Set once in the JVM, as each Robolectric sandbox loads this class anew.
     */
    private fun phoneHttp() {
        // System properties are JVM-wide while this class loads once per sandbox. The factory can
        // be set only once per JVM, and a second call throws an Error.
        if (System.getProperties().putIfAbsent("phone.http", "okhttp") == null) {
            URL.setURLStreamHandlerFactory(OkUrlFactory(OkHttpClient().setSocketFactory(LinkSockets)))
        }
    }

    private object LinkSockets : SocketFactory() {
        override fun createSocket() = Socket().apply { sendBufferSize = BackendServer.LINK_BUFFER_BYTES }
        /**
         * All overloads go through createSocket(), so none misses the buffer size.
         */
        override fun createSocket(host: String, port: Int) = createSocket(InetAddress.getByName(host), port)
        override fun createSocket(host: InetAddress, port: Int) =
            createSocket().apply { connect(InetSocketAddress(host, port)) }
        override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) =
            createSocket(InetAddress.getByName(host), port, localHost, localPort)
        override fun createSocket(host: InetAddress, port: Int, localHost: InetAddress, localPort: Int) =
            createSocket().apply { bind(InetSocketAddress(localHost, localPort)); connect(InetSocketAddress(host, port)) }
    }
}
