/*
 * Drives the red-packet reward flow end to end under Robolectric. Each test starts from
 * phone.home() and clicks through the main screen and RedPacketActivity. It then checks both what
 * the dialogs and text views show and what SignManager has stored for today. Dialogs are found by
 * their fragment tags through dialog(), and weekStarted rewrites the stored week before the page
 * opens so that the later-day and expired cases can be reached. The phone is switched on before
 * every test and off after it.
 */
package com.jallenia.wifi.ui.earn

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.csxc.sharewifi.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.sign_utils.activity.RedPacketActivity
import com.jallenia.sign_utils.activity.RedPacketRuleActivity
import com.jallenia.wifi.Phone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.SignManager
import java.util.Calendar
import com.jallenia.sign_utils.R as SignR

/** The new-user cash reward on the main screen and the red-packet check-in it leads to. */
@RunWith(RobolectricTestRunner::class)
class RedPacketJobTest {

    /**
     * JUnit builds a new test-class instance for each test, so every test gets its own Phone.
     */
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
     * Yields null when no fragment has the tag or it is not a DialogFragment; callers add !!, so a
     * missing dialog fails the test there.
     */
    private fun dialog(activity: FragmentActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /**
     * Both !! make the test fail at once if no records are stored or none of them is today's.
     */
    private fun today() = SignManager.todayRecord(SignManager.signRecords()!!)!!

    @Test
    fun `the new-user reward is credited after the video and flies to the red-packet icon`() {
        val main = phone.home()
        // The first dialog's button leads, after the pause, to a second dialog tagged "newUser",
        // which shows the credited reward.
        val first = dialog(main, "newUserAj")!!
        first.dialog!!.findViewById<View>(SignR.id.but_sign_new_user).performClick()
        phone.run(500)

        val reward = dialog(main, "newUser")!!
        val shown = reward.dialog!!.findViewById<TextView>(SignR.id.tv_total).text.toString()
        val amount = today().amount
        // The actual amount is the failure message, so a value outside 66–67 is printed.
        assertTrue("$amount", amount in 66.0..67.0)
        // The shown text must equal the stored amount run through formatMoney, tying display to
        // storage.
        assertEquals(SignManager.formatMoney(amount), shown)
        // The default false makes an unwritten flag fail the assertion.
        assertTrue(MMKVUtil.get("isOneSign_KEY", false) as Boolean)

        reward.dialog!!.findViewById<View>(SignR.id.iv_close).performClick()
        phone.run(1_500)
        // A dismissed DialogFragment drops its dialog, so either null or not showing counts as
        // closed.
        assertTrue(reward.dialog == null || !reward.dialog!!.isShowing)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_red).visibility)
    }

    @Test
    fun `each collection after a video adds toward the target, ten a day, the rules open, and leaving early is questioned`() {
        val main = phone.home()
        main.findViewById<View>(R.id.iv_red).performClick()
        val page = phone.follow(main) as RedPacketActivity
        phone.run(500)
        // Opening the page plays a video: that is the first collection.
        val first = today()
        assertEquals(1, first.signedDays)
        assertTrue(first.amount in 66.0..67.0)
        // One of ten daily collections is used by opening the page, leaving nine.
        assertEquals("× 9", page.findViewById<TextView>(SignR.id.sctj_view).text.toString().trim())
        assertEquals(SignManager.formatMoney(first.amount),
            page.findViewById<TextView>(SignR.id.reward_amount_value).text.toString())
        // The award dialog is closed before the next click on the page.
        dialog(page, "awardDiaog")!!.dismiss()

        page.findViewById<View>(SignR.id.tv_reward).performClick()
        phone.run(500)
        val second = today()
        assertEquals(2, second.signedDays)
        // The second collection must raise the amount but stay under 99.5, short of the 100
        // target.
        assertTrue(second.amount > first.amount && second.amount < 99.5)
        assertEquals(2, SignManager.rewardHistory()!!.size)

        // Leaving early: the retention dialog names what is still to get toward 100; staying keeps the page.
        page.onBackPressed()
        phone.run(300)
        val leave = dialog(page, "awardleave")!!
        // The remainder is 100 minus the amount so far; for example, at 70.25 the dialog must show
        // formatMoney(29.75).
        assertEquals(SignManager.formatMoney(100 - second.amount),
            leave.dialog!!.findViewById<TextView>(SignR.id.tv_total_earned).text.toString())
        leave.dialog!!.findViewById<View>(SignR.id.but_close).performClick()
        assertTrue(!page.isFinishing)

        // A day already at ten collections.
        SignManager.saveRecords(SignManager.signRecords()!!.onEach { if (it.status == 1) it.signedDays = 10 })
        page.findViewById<View>(SignR.id.sign_in_button).performClick()
        // This is the toast expected once the day's ten collections are used.
        assertEquals("当天赚钱机会已经用完咯~请明天再来", ShadowToast.getTextOfLatestToast())

        page.findViewById<View>(SignR.id.item_ids).performClick()
        assertTrue(phone.follow(page) is RedPacketRuleActivity)
        // This time a back press finishes the page instead of keeping it.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    /** The week's records moved back by [days] days, the first day holding [amount] from ten collections. */
    private fun weekStarted(days: Int, amount: Double) {
        // Each record of the week is copied with its time moved back by days calendar days; all
        // other fields are kept.
        val week = SignManager.getWeekDays().map { record ->
            val day = Calendar.getInstance().apply { timeInMillis = record.time; add(Calendar.DAY_OF_MONTH, -days) }
            record.copy(time = day.timeInMillis)
        }
        // Only the first day gets ten collections and the given amount.
        week[0].signedDays = 10
        week[0].amount = amount
        SignManager.saveRecords(ArrayList(week))
    }

    private fun text(dialog: DialogFragment, id: Int) = dialog.dialog!!.findViewById<TextView>(id).text.toString()

    @Test
    fun `on a later day the dialogs count what is still missing from every day's collections`() {
        val main = phone.home()
        // With the week started yesterday, today is its second day, and yesterday is already full
        // at 66.5.
        weekStarted(1, 66.5)
        main.findViewById<View>(R.id.iv_red).performClick()
        val page = phone.follow(main) as RedPacketActivity
        phone.run(500)
        // The dialog button is today's second collection, after the one made on opening.
        dialog(page, "awardDiaog")!!.dialog!!.findViewById<View>(SignR.id.but_dialog_sign_val_packet).performClick()
        phone.run(500)
        assertEquals(2, today().signedDays)
        // The remainder shown is 100 minus SignManager.totalCollected(), not 100 minus today's
        // amount.
        assertEquals(SignManager.formatMoney(100 - SignManager.totalCollected()), text(dialog(page, "newAwards")!!, SignR.id.tv_third))

        page.findViewById<View>(SignR.id.sign_in_button).performClick()
        phone.run(300)
        val deposit = dialog(page, "tag_deposit")!!
        assertEquals(SignManager.formatMoney(SignManager.totalCollected()), text(deposit, SignR.id.tv_total))
        assertEquals(SignManager.formatMoney(100 - SignManager.totalCollected()), text(deposit, SignR.id.tv_third))

        page.onBackPressed()
        phone.run(300)
        assertEquals(SignManager.formatMoney(100 - SignManager.totalCollected()), text(dialog(page, "awardleave")!!, SignR.id.tv_total_earned))
    }

    @Test
    fun `after the week has run out the page opens, says so and has nothing left to collect`() {
        val main = phone.home()
        // Seven days back puts every day of the stored week before today.
        weekStarted(7, 66.5)
        main.findViewById<View>(R.id.iv_red).performClick()
        val page = phone.follow(main) as RedPacketActivity
        phone.run(500)
        assertEquals("签到时间已过期", page.findViewById<TextView>(SignR.id.status_text).text.toString())
        // No collections are left, so the counter reads zero.
        assertEquals("× 0", page.findViewById<TextView>(SignR.id.sctj_view).text.toString().trim())
        page.findViewById<View>(SignR.id.sign_in_button).performClick()
        assertEquals("当天赚钱机会已经用完咯~请明天再来", ShadowToast.getTextOfLatestToast())
    }
}
