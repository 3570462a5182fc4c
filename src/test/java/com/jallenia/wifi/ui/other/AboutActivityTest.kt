/*
 * Opens About from the me tab of the home screen. It checks the version line built from AppInfo,
 * the absent logout for a guest, and the service and policy links, which carry appId 100 and the
 * channel as aliasCode. The service link is read from the url extra of the started intent. The
 * policy page is followed into WebViewActivity and read from its WebView's last loaded URL. The
 * second test calls the WebView's client directly: http links stay in the page, and other links
 * start an outside ACTION_VIEW intent.
 */
package com.jallenia.wifi.ui.other

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.manager.AppInfo
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.other.activity.AboutActivity
import com.jallenia.wifi.ui.other.activity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About (version, channel, the policy and service pages) and the in-app web page. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() {
        phone.switchOff()
    }

    @Test
    fun `about shows the version and channel, has no logout for a guest, and opens the policy and service pages`() {
        val main = phone.home()
        // On the me tab, error_view is the entry that opens About.
        phone.meTab(main).requireView().findViewById<View>(R.id.error_view).performClick()
        val about = phone.follow(main) as AboutActivity
        assertEquals("版本号${AppInfo.version} ${AppInfo.channel}", about.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(View.GONE, about.findViewById<View>(R.id.tv_logout).visibility)

        about.findViewById<View>(R.id.tv_service).performClick()
        // Only the started intent is checked here; the service page itself is not followed.
        assertEquals("https://dashboard.example/service?appId=100&aliasCode=${AppInfo.channel}",
            shadowOf(about).nextStartedActivity.getStringExtra("url"))
        about.findViewById<View>(R.id.tv_policy).performClick()
        val web = phone.follow(about) as WebViewActivity
        assertEquals("https://dashboard.example/policy?appId=100&aliasCode=${AppInfo.channel}",
            shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun `the web page keeps http links and sends other links out`() {
        val main = phone.home()
        phone.meTab(main).requireView().findViewById<View>(R.id.error_view).performClick()
        val about = phone.follow(main)!!
        about.findViewById<View>(R.id.tv_policy).performClick()
        val web = phone.follow(about) as WebViewActivity
        val client = shadowOf(web.webView).webViewClient

        // A false result keeps the link inside the WebView, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web.webView, "https://dashboard.example/other"))
        assertNull(shadowOf(web).nextStartedActivity)
        // A true result means the WebView does not load the link itself; a BROWSABLE ACTION_VIEW
        // intent carrying the same URI is started instead.
        assertTrue(client.shouldOverrideUrlLoading(web.webView, "tel:10086"))
        val out = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals("tel:10086", out.dataString)
        assertTrue(out.hasCategory(Intent.CATEGORY_BROWSABLE))
    }
}
