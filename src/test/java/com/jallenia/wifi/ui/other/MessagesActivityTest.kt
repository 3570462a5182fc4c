/*
 * Opens the message centre from the me tab and expects one item with the empty views hidden.
 * Tapping that item opens its detail, whose title, date and body are checked. The test then
 * replaces the list held by the activity's MessagesViewModel directly. This shows that the screen
 * follows messageLiveData: the empty image and text appear, and the adapter drops to zero items.
 */
package com.jallenia.wifi.ui.other

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.other.activity.MessageDetailActivity
import com.jallenia.wifi.ui.other.activity.MessagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MessagesViewModel
import java.time.LocalDate

/** The message centre, a message's detail, and the empty state. */
@RunWith(RobolectricTestRunner::class)
class MessagesActivityTest {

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
    fun `the messages list the stand-in's welcome, a tap opens its detail, and an empty list shows the empty state`() {
        val main = phone.home()
        phone.meTab(main).requireView().findViewById<View>(R.id.ll_messages).performClick()
        val messages = phone.follow(main) as MessagesActivity
        phone.run(1_000)
        val list = messages.findViewById<RecyclerView>(R.id.rv_messages)
        // Layout is needed so that position 0 has a bound holder whose itemView can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, messages.findViewById<View>(R.id.tv_empty).visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = phone.follow(messages) as MessageDetailActivity
        assertEquals("欢迎使用", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        // The date is compared with today's ISO date, so the message must carry the day the test
        // runs.
        assertEquals(LocalDate.now().toString(), detail.findViewById<TextView>(R.id.tv_date).text.toString())
        assertEquals("连接WiFi、答题、抽奖都能领金币，金币可提现。", detail.findViewById<TextView>(R.id.tv_message).text.toString())

        // ViewModelProvider(messages) returns the instance the activity already holds, so setting
        // its LiveData reaches the activity's observer without any server call.
        ViewModelProvider(messages)[MessagesViewModel::class.java].messageLiveData.value = mutableListOf()
        assertEquals(View.VISIBLE, messages.findViewById<View>(R.id.tv_empty).visibility)
        assertEquals(View.VISIBLE, messages.findViewById<View>(R.id.iv_empty).visibility)
        // The adapter is fed by the same update, so the list itself empties as well as showing the
        // placeholders.
        assertEquals(0, list.adapter!!.itemCount)
    }
}
