/*
 * Reaches the idiom puzzle page from the main screen's floating packet by way of the red-packet
 * hub. It then checks the four option views against the view model's current puzzle, the coins
 * reported by PointInfoHelper, and the progress kept by IdiomAnswerCount and MMKV. The helper
 * idiom() does that navigation and comes first in every test. Tests that change a stored count
 * call IdiomAnswerCount.refresh, and reload the puzzle where needed, so the page reads the new
 * value. Dialog results are read from ShadowDialog's latest dialog, so each check must follow the
 * step that shows that dialog.
 */
package com.jallenia.wifi.ui.earn

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.manager.PointInfoHelper
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.earn.activity.IdiomActivity
import com.jallenia.wifi.ui.earn.activity.RemoveRedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.IdiomAnswerCount
import unnamed.IdiomConfig

/** The idiom game from the open-red-packets page, its video gate, daily limit and extra-reward tiers. */
@RunWith(RobolectricTestRunner::class)
class IdiomJobTest {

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
     * Opens the puzzle page from home: the floating packet, then the hub's input_bar view. Each
     * step is followed by run(1 000) so the next page can load before it is used.
     */
    private fun idiom(): IdiomActivity {
        // The progress object outlives a test on Robolectric; a new phone reads it from MMKV.
        IdiomAnswerCount.refresh()
        val main = phone.home()
        main.findViewById<View>(R.id.fl_float_package).performClick()
        val hub = phone.follow(main) as RemoveRedActivity
        phone.run(1_000)
        hub.findViewById<View>(R.id.input_bar).performClick()
        val page = phone.follow(hub) as IdiomActivity
        phone.run(1_000)
        return page
    }

    /**
     * Reads the coin label from whichever dialog was shown last, so the result means something
     * only right after a correct answer's dialog appears.
     */
    private fun gold() = ShadowDialog.getLatestDialog().findViewById<TextView>(com.jallenia.base.R.id.tv_get_gold)

    @Test
    fun `the board comes from the server idiom, a wrong pick gives nothing and the right one coins`() {
        val page = idiom()
        val detail = page.mViewModel.idiomGuessDetail.value!!
        assertEquals(24, page.mDataBinding.recyclerView.adapter!!.itemCount)
        // The four option views are bound under these field names. Their order is compared with
        // detail.option, so a change to either order breaks the first test.
        val options = with(page.mDataBinding) { listOf(loadingView, adapter, params, toastBackground) }
        assertEquals(detail.option.toList(), options.map { it.text.toString() })
        // The correct character is the one at idiomOneAnswerPosition in idiomOne. It is recomputed
        // on every call because each answer loads a new puzzle.
        fun right() = page.mViewModel.idiomGuessDetail.value!!.let { it.idiomOne[it.idiomOneAnswerPosition].toString() }
        val before = PointInfoHelper.pointInfo.point

        // Any option whose text differs from the correct one serves as the wrong pick.
        val wrong = right()
        options.first { it.text != wrong }.performClick()
        phone.run(1_000)
        // An INVISIBLE gold row is how the dialog shows that no reward was given.
        assertEquals(View.INVISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(com.jallenia.base.R.id.ll_get_gold).visibility)
        ShadowDialog.getLatestDialog().dismiss()
        // Any answer moves on to the next puzzle.
        assertTrue(page.mViewModel.idiomGuessDetail.value!!.id != detail.id)

        val next = right()
        options.first { it.text == next }.performClick()
        phone.run(1_000)
        // A correct answer gives 100 coins. The label reads +100, the balance rises by the same
        // 100, and the answer count goes from 0 to 1.
        assertEquals("+100金币", gold().text.toString())
        assertEquals(before + 100, PointInfoHelper.pointInfo.point)
        assertEquals(1, IdiomAnswerCount.count())

        // The double, after a video, grants the same coins again.
        ShadowDialog.getLatestDialog().findViewById<View>(com.jallenia.base.R.id.rl_double_btn).performClick()
        phone.run(1_000)
        assertEquals(before + 200, PointInfoHelper.pointInfo.point)
    }

    @Test
    fun `after each 20 right answers a video opens the next answer, and the daily limit stops answering`() {
        val page = idiom()
        val options = with(page.mDataBinding) { listOf(loadingView, adapter, params, toastBackground) }
        fun right() = page.mViewModel.idiomGuessDetail.value!!.let { it.idiomOne[it.idiomOneAnswerPosition].toString() }
        // A stored count of 20 puts the page at the video gate. The correct answer below is not
        // counted (the count stays 20) until rl_video in the dialog is pressed; answering again
        // then raises the count to 21.
        MMKVUtil.save("idiom_answer_count", 20)
        IdiomAnswerCount.refresh()
        options.first { it.text == right() }.performClick()
        phone.run(500)
        assertEquals(20, IdiomAnswerCount.count())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rl_video).performClick()
        phone.run(500)
        options.first { it.text == right() }.performClick()
        phone.run(1_000)
        assertEquals(21, IdiomAnswerCount.count())
        ShadowDialog.getLatestDialog().dismiss()

        // Setting today's answers to the configured daily limit makes the next pick be refused
        // with a toast, and the count stays at 21.
        MMKVUtil.save("idiom_today_answers", IdiomConfig.getIdiomDailyLimit())
        options.first { it.text == right() }.performClick()
        assertEquals("今日题目已达上限，请0点后继续答题", phone.toast())
        assertEquals(21, IdiomAnswerCount.count())
    }

    @Test
    fun `the extra-reward tiers add up to 10, then 20 more, then 30 more right answers`() {
        val page = idiom()
        // Stores a count, refreshes it, reloads the puzzle and returns errorView's text, which the
        // page uses for the remaining-answers hint. The tiers fall at 10, then 10 + 20 = 30, then
        // 30 + 30 = 60. At 9 one more answer is needed, at 10 twenty more, at 59 one more, and at
        // 60 the task is complete with the progress bar full.
        fun at(count: Int): String {
            MMKVUtil.save("idiom_answer_count", count)
            IdiomAnswerCount.refresh()
            page.mViewModel.loadIdiomGuessDetail()
            phone.run(500)
            return page.mDataBinding.errorView.text.toString()
        }
        assertEquals("再答对1题领取奖励", at(9))
        assertEquals("再答对20题领取奖励", at(10))
        assertEquals("再答对1题领取奖励", at(59))
        assertEquals("恭喜您，完成任务，点击领取奖励", at(60))
        assertTrue(page.mDataBinding.progressBar.progress == page.mDataBinding.progressBar.max)
    }
}
