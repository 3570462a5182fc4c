/*
 * Gets device lists and the connected network's name from TitleProvider, and the signal strength
 * from WifiManager. scanDevices reports this device first, then each client that has a hardware
 * address. Last, it reports this device again with the flag set to true, so a listener must treat
 * that call as the end, not as a new device.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import com.jallenia.wifi.model.SignalSample
import com.jallenia.wifi.util.ConnectedWifi

/**
 * 局域网设备扫描、当前 WiFi 的连接情况与信号强度
 */
object ScanManager {

    /**
     * 扫描到的设备；signal 为设备的 IP 地址，isSelf 表示本机
     */
    class Device(val name: String, val signal: String, val isSelf: Boolean)

    fun registerListener(context: Context, listener: (result: Device, isFinish: Boolean) -> Unit) =
        scanDevices(context, listener)

    /**
     * 在主线程依次回调每台设备（本机在前，const 为 false），最后以 const 为 true 回调一次表示结束
     */
    fun scanDevices(context: Context, callback: (dataBean: Device, const: Boolean) -> Unit) {
        TitleProvider.loadClients { clients ->
            val self = Device(Build.MODEL, clients.firstOrNull { it.macAddress.isEmpty() }?.ip ?: "", true)
            callback(self, false)
            clients.filter { it.macAddress.isNotEmpty() }.forEach { callback(Device(it.name, it.ip, false), false) }
            callback(self, true)
        }
    }

    /**
     * 当前连接的 WiFi，未连接时为 null
     */
    fun connectedWifi(context: Context): ConnectedWifi? =
        TitleProvider.getTitle().takeIf { it.isNotEmpty() }?.let { ConnectedWifi(it, "安全") }

    /**
     * 当前连接的信号强度（dBm），未连接时为 null
     */
    fun readSignal(context: Context): SignalSample? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A networkId of -1 means no network is connected, so the result is null.
        return wifiManager.connectionInfo?.takeIf { it.networkId != -1 }?.let { SignalSample(it.rssi) }
    }
}
