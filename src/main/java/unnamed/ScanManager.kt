package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.jallenia.wifi.model.SignalSample
import com.jallenia.wifi.util.ConnectedWifi
import java.io.File
import kotlin.concurrent.thread

/**
 * The current Wi-Fi and the devices on it. The device scan sends nothing on the network: it lists
 * this phone and the neighbours the system's ARP table already knows.
 */
object ScanManager {

    /**
     * A device on the Wi-Fi: its name (the phone's model, or the MAC address of another device),
     * its IP address (shown as the row's address) and whether it is this phone.
     */
    data class Device(val name: String, val signal: String, val isSelf: Boolean) {
        val isLocal: Boolean
            get() = isSelf
    }

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * Reports each device with false, this phone first, then this phone again with true at the
     * end; every call runs on the main thread.
     */
    fun registerListener(context: Context, listener: (Device, Boolean) -> Unit) {
        val ip = wifiManager(context).connectionInfo?.ipAddress ?: 0
        thread {
            val self = Device(Build.MODEL, "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}", true)
            val devices = arrayListOf(self)
            runCatching {
                // IP address, HW type, Flags, HW address, Mask, Device; flag 0x2 is a complete entry
                File("/proc/net/arp").readLines().drop(1).forEach { line ->
                    val cols = line.trim().split(Regex("\\s+"))
                    if (cols.size >= 4 && cols[2] == "0x2" && cols[0] != self.signal) {
                        devices.add(Device(cols[3], cols[0], false))
                    }
                }
            }
            Handler(Looper.getMainLooper()).post {
                devices.forEach { listener(it, false) }
                listener(self, true)
            }
        }
    }

    fun scanDevices(context: Context, callback: (Device, Boolean) -> Unit) {
        registerListener(context, callback)
    }

    /** The Wi-Fi this phone is connected to and whether it reaches the internet; null without one. */
    fun connectedWifi(context: Context): ConnectedWifi? {
        val info = wifiManager(context).connectionInfo ?: return null
        if (info.networkId == -1) return null
        val checkResult = if (NetworkUtils.isNetworkConnected(context)) "网络正常" else "无法上网"
        return ConnectedWifi(info.ssid.removeSurrounding("\""), checkResult)
    }

    /** The signal strength of the connected Wi-Fi; null without one. */
    fun readSignal(context: Context): SignalSample? {
        val info = wifiManager(context).connectionInfo ?: return null
        if (info.networkId == -1) return null
        return SignalSample(info.rssi)
    }
}
