/*
 * Starts at the home screen with today's red packet record set to ten collections and 70. It
 * checks that the page shows that amount and the withdraw header, hides the reward label, and
 * answers the double button with the used-up toast.
 */
package com.jallenia.sign_utils

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.sign_utils.activity.RedPacketActivity
import com.jallenia.wifi.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SignManager
import com.jallenia.sign_utils.R as SignR

/** The red packet's daily cap of ten collections (its amounts' rounding: unnamed.SignManagerTest). */
@RunWith(RobolectricTestRunner::class)
class RedPacketRulesTest {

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
    fun `a day at ten collections plays no video and shows the withdraw header`() {
        val main = phone.home()
        // Only the record with status 1 changes, to 10 days and 70.0. The other days keep their
        // values.
        SignManager.saveRecords(SignManager.signRecords()!!.onEach { if (it.status == 1) { it.signedDays = 10; it.amount = 70.0 } })
        main.findViewById<View>(R.id.iv_red).performClick()
        val page = phone.follow(main) as RedPacketActivity
        // The page gets half a second to load. The count must still be 10, so opening the page did
        // not add a collection.
        phone.run(500)
        assertEquals(10, SignManager.todayRecord(SignManager.signRecords()!!)!!.signedDays)
        // The amount 70.0 is shown as "70", with no decimal part.
        assertEquals("70", page.findViewById<TextView>(SignR.id.reward_amount_value).text.toString())
        assertEquals(View.VISIBLE, page.findViewById<View>(SignR.id.withdraw_header).visibility)
        assertEquals(View.INVISIBLE, page.findViewById<View>(SignR.id.tv_reward).visibility)
        page.findViewById<View>(SignR.id.double_background).performClick()
        // The toast is read through Phone.toast, which also reads toasts that use their own view.
        assertEquals("当天赚钱机会已经用光咯~", phone.toast())
    }
}
