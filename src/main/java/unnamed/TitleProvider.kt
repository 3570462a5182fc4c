/*
 * Reads Wi-Fi details through the app's WifiManager and parses Wi-Fi QR codes with ZXing's
 * WifiResultParser. loadClients runs on a new thread and posts its list to the main looper. The
 * list holds this device first, with an empty hardware address, then the complete ARP entries.
 * parseWifiQrcode assumes isWifiQrcode has already returned true for the same text.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.WifiResultParser
import com.jallenia.base.data.bean.WifiClientBean
import com.jallenia.base.util.Utils
import java.io.File
import kotlin.concurrent.thread

/**
 * 当前 WiFi 的信息：名称、加密方式、同一 WiFi 下的设备，以及 WiFi 二维码的解析
 */
object TitleProvider {

    enum class EncryptionType { WEP, WPA }

    /**
     * WiFi 二维码的内容：s 名称，p 密码，t 加密方式（WEP、WPA 或 nopass）
     */
    data class WifiQrcode(val s: String, val p: String, val t: String)

    private val wifiManager: WifiManager
        get() = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * 当前连接的 WiFi 名称，未连接或读不到时为空
     */
    fun getTitle(): String {
        val ssid = wifiManager.connectionInfo?.ssid ?: return ""
        // When the name cannot be read, WifiManager gives UNKNOWN_SSID, which is treated the same
        // as no connection.
        if (ssid == WifiManager.UNKNOWN_SSID) return ""
        // A UTF-8 SSID comes wrapped in double quotes, so the quotes are removed.
        return ssid.removeSurrounding("\"")
    }

    /**
     * 扫描结果 capabilities 对应的加密方式
     */
    fun securityOf(capabilities: String): String {
        // The checks run strongest first, because a WPA2 string also contains WPA. For example,
        // "[RSN-SAE]" gives WPA3 and "[WPA2-PSK-CCMP]" gives WPA2.
        return when {
            capabilities.contains("SAE") -> "WPA3"
            capabilities.contains("WPA2") || capabilities.contains("RSN") -> "WPA2"
            capabilities.contains("WPA") -> "WPA"
            capabilities.contains("WEP") -> "WEP"
            else -> "无加密"
        }
    }

    /**
     * 在后台读取本机与 ARP 表中同一 WiFi 下的设备，结果在主线程回调
     */
    fun loadClients(callback: (List<WifiClientBean>) -> Unit) {
        thread {
            val clients = ArrayList<WifiClientBean>()
            val ip = wifiManager.connectionInfo?.ipAddress ?: 0
            if (ip != 0) {
                // ipAddress stores its bytes lowest first, so the lowest byte is the first octet.
                // For example, 0x0101A8C0 reads as 192.168.1.1.
                val self = "${ip and 0xff}.${ip shr 8 and 0xff}.${ip shr 16 and 0xff}.${ip shr 24 and 0xff}"
                clients.add(WifiClientBean(Build.MODEL, self, ""))
            }
            // If reading or parsing the ARP file fails, the error is dropped and the list keeps
            // only this device.
            runCatching {
                // IP address, HW type, Flags, HW address, Mask, Device; flag 0x2 is a complete entry
                File("/proc/net/arp").readLines().drop(1).forEach { line ->
                    val cols = line.trim().split(Regex("\\s+"))
                    if (cols.size >= 4 && cols[2] == "0x2" && cols[3] != "00:00:00:00:00:00") {
                        clients.add(WifiClientBean("未知设备", cols[0], cols[3]))
                    }
                }
            }
            Handler(Looper.getMainLooper()).post { callback(clients) }
        }
    }

    fun isWifiQrcode(content: String): Boolean = parse(content) != null

    /**
     * 解析 WIFI:T:WPA;S:名称;P:密码;; 格式的二维码，调用前先用 isWifiQrcode 判断
     */
    fun parseWifiQrcode(content: String): WifiQrcode {
        // Throws a NullPointerException when the text is not a Wi-Fi QR code.
        val result = parse(content)!!
        return WifiQrcode(result.ssid, result.password ?: "", result.networkEncryption)
    }

    private fun parse(content: String) =
        WifiResultParser().parse(Result(content, null, null, BarcodeFormat.QR_CODE))
}
