/*
 * Sets up a WeChat-bound account with the 15 minutes used and 20 000 coins added before the
 * withdrawal page is opened, so only the option rules are left to test. Each check selects an
 * option, presses error_view and reads the toast. The last check selects the first option and
 * refuses its notice dialog.
 */
package com.jallenia.wifi.ui.earn

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.earn.activity.RemoveRedActivity
import com.jallenia.wifi.ui.earn.activity.WithDrawActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** What the withdrawal refuses once WeChat is bound and the 15 minutes are used. */
@RunWith(RobolectricTestRunner::class)
class WithDrawRulesTest {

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
    fun `only the first option goes, and refusing the notice withdraws nothing`() {
        val main = phone.home()
        LoginManager.setWeChat(1)
        MMKVUtil.save("total_use_time", 15 * 60 * 1000L)
        phone.server.earned(LoginManager.getToken(), 20_000)
        main.findViewById<View>(R.id.fl_float_package).performClick()
        val hub = phone.follow(main) as RemoveRedActivity
        phone.run(1_000)
        hub.findViewById<View>(R.id.count_text).performClick()
        val page = phone.follow(hub) as WithDrawActivity
        phone.run(1_000)
        val coins = page.findViewById<TextView>(R.id.refresh_layout)
        // 20 300 is the 20 000 added plus the 300 from the hub's first packet.
        assertEquals("20300", coins.text.toString())

        // The second option (10000 coins) is refused while the first has not been taken.
        page.findViewById<View>(R.id.pay_option2).performClick()
        page.findViewById<View>(R.id.error_view).performClick()
        // Although 20 300 covers 10 000, the second option is refused until the first has been
        // taken.
        assertEquals("请优先提现0.3元", phone.toast())
        // The third (50000 coins) is more than there is.
        page.findViewById<View>(R.id.pay_option3).performClick()
        page.findViewById<View>(R.id.error_view).performClick()
        // 50 000 is more than the 20 300 balance.
        assertEquals("金币不足", phone.toast())

        page.findViewById<View>(R.id.pay_option1).performClick()
        page.findViewById<View>(R.id.error_view).performClick()
        val notice = ShadowDialog.getLatestDialog()
        // Declining with tv_not_allow closes the dialog and leaves the balance at 20 300.
        notice.findViewById<View>(R.id.tv_not_allow).performClick()
        phone.run(500)
        assertFalse(notice.isShowing)
        assertEquals("20300", coins.text.toString())
    }
}
