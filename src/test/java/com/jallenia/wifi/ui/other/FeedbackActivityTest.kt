/*
 * Drives the feedback form from the me tab, with each submit tap followed by phone.run and a toast
 * check. Validation is proven in order: an empty form is rejected on content first, then a form
 * with only content is rejected on contact. A complete submit closes the form. The same me
 * fragment then opens the message centre, where the feedback's reply must appear alongside the
 * existing message.
 */
package com.jallenia.wifi.ui.other

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.other.activity.FeedbackActivity
import com.jallenia.wifi.ui.other.activity.MessagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback: both fields are required; what is sent reaches the stand-in, which answers with a message. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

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
    fun `feedback needs content and a contact, and once sent the stand-in answers in the messages`() {
        val main = phone.home()
        val me = phone.meTab(main)
        // The fragment is kept in `me` because its view is clicked again later to open the
        // messages. Both screens are launched from main, so follow(main) finds each of them.
        me.requireView().findViewById<View>(R.id.ll_feedback).performClick()
        val feedback = phone.follow(main) as FeedbackActivity
        val submit = feedback.findViewById<View>(R.id.btn_submit)

        // An empty form is submitted first, so the content check is the one that fires.
        submit.performClick()
        phone.run(300)
        assertEquals("请输入反馈内容", phone.toast())
        feedback.findViewById<EditText>(R.id.et_content).setText("连不上网")
        // The counter shows typed length over a 500 limit: the four characters entered give 4/500.
        assertEquals("4/500", feedback.findViewById<TextView>(R.id.tv_count).text.toString())
        submit.performClick()
        phone.run(300)
        assertEquals("请输入联系方式", phone.toast())
        // Content alone must not close the screen, because the next taps act on this same
        // activity.
        assertFalse(feedback.isFinishing)

        feedback.findViewById<EditText>(R.id.et_phone).setText("13812345678")
        submit.performClick()
        // This run is longer than the one after each rejected tap, to give the submit time to
        // reach the server and be answered.
        phone.run(1_000)
        assertEquals("提交成功", phone.toast())
        assertTrue(feedback.isFinishing)

        me.requireView().findViewById<View>(R.id.ll_messages).performClick()
        val messages = phone.follow(main) as MessagesActivity
        phone.run(1_000)
        val list = messages.findViewById<RecyclerView>(R.id.rv_messages)
        // Without measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Two items are expected: the one message an untouched account lists (as
        // MessagesActivityTest shows), plus the feedback reply. The reply sits at position 0,
        // ahead of that message.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("反馈已收到", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
