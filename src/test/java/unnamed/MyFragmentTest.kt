/*
 * Tests the me tab on the Phone harness; the text and tap helpers look up views inside the
 * fragment's own view. The first test covers the guest nickname, the festival list, the QR entry
 * and WeChat login, and checks that a bound account is not sent to the login again. The second
 * test changes the stored login and posts LoginEvent so that the tab refreshes the shown number.
 * It then checks that the guard and hardware entries open their screens only when Wi-Fi is active,
 * GPS is on and fine location is granted, and show a toast otherwise.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxc.sharewifi.R
import com.jallenia.base.manager.LoginManager
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import com.jallenia.wifi.ui.wifi.activity.HardwareOptimazationActivity
import com.jallenia.wifi.ui.wifi.activity.WifiGuardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.LocalDate

/** The me tab: the profile, the login, the festivals and the gates of its entries. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        phone.switchOn()
    }

    @After
    fun switchOff() {
        phone.switchOff()
    }

    /**
     * requireView throws if the fragment has no view, so these helpers work only while the tab is
     * shown.
     */
    private fun MyFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun MyFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun `the me tab shows the guest's nickname and the coming festivals, and a tap on the avatar logs in with WeChat`() {
        val main = phone.home()
        val me = phone.meTab(main)
        // The guest's nickname is a fixed prefix followed by the user id.
        assertEquals("用户" + LoginManager.getUserInfo()!!.id, me.text(R.id.params))
        // The festivals are the data of the adapter on the list with id loading_view: 5 entries,
        // the first dated today or later.
        val festivals = (me.requireView().findViewById<RecyclerView>(R.id.loading_view).adapter as FestivalAdapter).data
        assertEquals(5, festivals.size)
        assertTrue(!LocalDate.parse(festivals[0].date).isBefore(LocalDate.now()))
        assertEquals(View.VISIBLE, me.requireView().findViewById<View>(R.id.ll_capture).visibility)

        me.tap(R.id.iv_avatar)
        // The avatar tap starts LoginWechatActivity from the main activity, and follow returns
        // that activity.
        val login = phone.follow(main) as LoginWechatActivity
        login.findViewById<View>(R.id.btn_wechat_login).performClick()
        phone.run(1_000)
        assertTrue(login.isFinishing)
        assertTrue(LoginManager.isBindWeChat())
        // A bound account is not sent to the login again.
        me.tap(R.id.iv_avatar)
        // nextStartedActivity removes the intent it returns, so null here means the second tap
        // started nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun `a phone-only account shows its masked number, and the guard and hardware entries need GPS and fine location`() {
        val main = phone.home()
        val me = phone.meTab(main)
        LoginManager.setLoginInfo(LoginManager.getUserInfo()!!.copy(bindMobile = 1, mobile = "13812345678"))
        // Posting LoginEvent makes the tab read the changed login info; without it the text would
        // not change.
        EventBus.getDefault().post(LoginEvent(1))
        // An 11-digit number keeps its first 3 and last 4 digits, with three stars between.
        assertEquals("138***5678", me.text(R.id.params))
        LoginManager.setLoginInfo(LoginManager.getUserInfo()!!.copy(mobile = "1381234567"))
        EventBus.getDefault().post(LoginEvent(1))
        // A 10-digit number is not masked and shows the empty string.
        assertEquals("", me.text(R.id.params))

        val cm = phone.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With an active, connected Wi-Fi network and GPS on, both entries start their activities.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val location = phone.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        me.tap(R.id.recycler_view)
        // Each call removes the intent it reads, so 411 sees only the intent from the hardware
        // tap.
        assertEquals(WifiGuardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        me.tap(R.id.ll_hardware_optimize)
        assertEquals(HardwareOptimazationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        me.tap(R.id.recycler_view)
        phone.run(300)
        // With GPS off, the guard tap starts nothing and shows a toast instead; 300 ms are run so
        // the toast is posted.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals("无法获取到WiFi名称，暂时无法开启保护", phone.toast())

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(phone.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        me.tap(R.id.ll_hardware_optimize)
        phone.run(300)
        assertEquals("无法获取到WiFi名称，暂时无法使用此功能", phone.toast())
        // Only checks that the hardware screen was not started; any other activity, or none at
        // all, passes.
        assertTrue(shadowOf(main).nextStartedActivity?.component?.className != HardwareOptimazationActivity::class.java.name)
    }
}
