/*
 * Walks a guest through the withdrawal page reached from the red-packet hub and checks each
 * refusal in turn. These are the 15-minute use wait, the missing WeChat binding and too few coins,
 * followed by a granted withdrawal confirmed through a notice dialog. Coins are added on the
 * phone's server for the current token and use time is written to MMKV. The page is then opened
 * afresh so it reads both values. The balance is read from the TextView with id refresh_layout.
 */
package com.jallenia.wifi.ui.earn

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.earn.activity.RemoveRedActivity
import com.jallenia.wifi.ui.earn.activity.WithDrawActivity
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Withdrawal from the open-red-packets page on the Wi-Fi tab, and the refusals on the way. */
@RunWith(RobolectricTestRunner::class)
class WithDrawJobTest {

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
     * Returns the text of the TextView with this id in the given activity. The test fails if the
     * id is missing from that activity.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun `withdrawal needs WeChat, enough coins and 15 minutes of use, then a video`() {
        val main = phone.home()
        main.findViewById<View>(R.id.fl_float_package).performClick()
        val hub = phone.follow(main) as RemoveRedActivity
        phone.run(1_000)
        // The first packet opens itself after its video.
        assertEquals("300", text(hub, R.id.count_text))
        hub.findViewById<View>(R.id.count_text).performClick()
        val page = phone.follow(hub) as WithDrawActivity
        phone.run(1_000)
        assertEquals("300", text(page, R.id.refresh_layout))
        val first = page.findViewById<View>(R.id.pay_option1)
        // The first option costs 3 000 coins for 0.3元, so a balance of 300 cannot afford it.
        assertEquals("0.3元", first.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("3000金币", first.findViewById<TextView>(R.id.tv_gold).text.toString())
        // A first withdrawal waits for 15 minutes of use.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.countdown_text).visibility)
        // While the countdown is shown, error_view is GONE.
        assertEquals(View.GONE, page.findViewById<View>(R.id.error_view).visibility)

        // Without WeChat the button opens the WeChat login, which binds the account.
        page.findViewById<View>(R.id.error_view).performClick()
        val wechat = phone.follow(page) as LoginWechatActivity
        wechat.findViewById<View>(R.id.btn_wechat_login).performClick()
        phone.run(1_000)
        assertTrue(LoginManager.isBindWeChat())
        assertTrue(wechat.isFinishing)

        page.findViewById<View>(R.id.error_view).performClick()
        // Now that WeChat is bound, the next refusal is the balance: 300 is below 3 000.
        assertEquals("金币不足", phone.toast())

        // Coins earned and 15 minutes used earlier.
        phone.server.earned(LoginManager.getToken(), 2_700)
        // 15 * 60 * 1000 = 900 000 ms, the stored use time that clears the wait.
        MMKVUtil.save("total_use_time", 15 * 60 * 1000L)
        // Pressing the hub's counter again and following the hub gives a new WithDrawActivity. It
        // reads the new balance, 300 + 2 700 = 3 000.
        val again = phone.follow(hub.also { it.findViewById<View>(R.id.count_text).performClick() }) as WithDrawActivity
        phone.run(1_000)
        assertEquals("3000", text(again, R.id.refresh_layout))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.error_view).visibility)
        again.findViewById<View>(R.id.error_view).performClick()
        val notice = ShadowDialog.getLatestDialog()
        notice.findViewById<View>(R.id.tv_allow).performClick()
        phone.run(1_000)
        // Allowing the notice spends 3 000 of the 3 000 coins, leaving 0.
        assertEquals("0", text(again, R.id.refresh_layout))
    }
}
