/*
 * Builds a real PNG of a Wi-Fi QR code and hands it to the scan screen as a gallery pick. It then
 * checks that the network ends up saved with its password. The flow crosses three steps:
 * CaptureActivity decodes and finishes; a set connection plus a network-state broadcast tells the
 * app the join happened; and WifiRepository is then searched by BSSID. NATIVE graphics mode is set
 * so the pixels written into the Bitmap are kept in the compressed file.
 */
package com.jallenia.wifi.ui.wifi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.view.ViewGroup
import com.csxc.sharewifi.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.wifi.activity.CaptureActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.WifiRepository
import java.io.File

/** The QR scan from the "me" tab: a Wi-Fi QR picture from the gallery joins that network. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() = phone.switchOff()

    /**
     * Renders text as a 300×300 QR image. Each set module of the ZXing BitMatrix becomes a black
     * pixel and every other pixel white. The bitmap is then written losslessly to qr.png in the
     * app's cache dir, replacing any earlier file of that name.
     */
    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(phone.app.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    @Test
    fun `a Wi-Fi QR picture is decoded and handed to the Wi-Fi tab, which joins and saves it`() {
        val main = phone.home()
        // The last tab is chosen by position, so adding or reordering tabs changes which one this
        // reaches.
        main.findViewById<ViewGroup>(R.id.tab_layout).let { it.getChildAt(it.childCount - 1) }.performClick()
        phone.run(300)
        main.findViewById<android.view.View>(R.id.ll_capture).performClick()
        val capture = phone.follow(main) as CaptureActivity
        capture.findViewById<android.view.View>(com.jallenia.ad.R.id.tv_right).performClick()
        // The right title action asks for a picture. The shadow records the request instead of
        // opening a picker, and its intent is reused below to deliver the result.
        val pick = shadowOf(capture).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        // The payload is in the Wi-Fi QR format: type WPA, SSID Office, password office-pass.
        val picture = qrPicture("WIFI:T:WPA;S:Office;P:office-pass;;")
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        phone.run(500)
        assertTrue(capture.isFinishing)

        val manager = phone.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // No real join happens here, so the joined state is set by hand. First comes connection
        // info for Office with the BSSID searched below, then a CONNECTED NETWORK_STATE_CHANGED
        // broadcast.
        shadowOf(manager).setConnectionInfo(WifiInfo.Builder().setSsid("Office".toByteArray())
            .setBssid("a4:50:46:00:00:03").setRssi(-50).setNetworkId(2).build())
        val info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED)
        phone.app.sendBroadcast(Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info))
        phone.run(1_000)
        // single() throws if the BSSID matched zero or several entries, so this also checks that
        // exactly one record was saved.
        assertEquals("office-pass", runBlocking { WifiRepository.searchWifi("a4:50:46:00:00:03") }.single().password)
    }
}
