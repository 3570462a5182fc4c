/*
 * Covers prize draws on the welfare page: joining an open draw from its detail page, a draw that
 * opens for joins one day before it is drawn, and a draw that is already over. The first test
 * reaches the page from home through the red-packet hub. The other two build WelfareActivity or
 * PrizeDetailActivity directly with Robolectric, after home() has set the app up. Rows are looked
 * up among the RecyclerView children inside the first ViewPager page, so only rows that are
 * currently laid out can be matched.
 */
package com.jallenia.wifi.ui.earn

import android.content.Intent
import android.view.View
import org.robolectric.Robolectric
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.csxc.sharewifi.R
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.earn.activity.PrizeDetailActivity
import com.jallenia.wifi.ui.earn.activity.RemoveRedActivity
import com.jallenia.wifi.ui.earn.activity.WelfareActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The prize draws from the open-red-packets page, and joining one from its detail. */
@RunWith(RobolectricTestRunner::class)
class WelfareJobTest {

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
    fun `joining an ongoing draw after a video gives a ticket`() {
        val main = phone.home()
        main.findViewById<View>(R.id.fl_float_package).performClick()
        val hub = phone.follow(main) as RemoveRedActivity
        phone.run(1_000)
        hub.findViewById<View>(R.id.bottom_bar).performClick()
        val welfare = phone.follow(hub) as WelfareActivity
        phone.run(1_000)
        // The first child of the pager is taken as the RecyclerView of the first tab.
        val list = welfare.findViewById<ViewPager>(R.id.view_pager).getChildAt(0) as RecyclerView
        // The first laid-out row whose join view is visible is the draw that accepts joins.
        val join = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.iv_lottery_draw) }
            .first { it.visibility == View.VISIBLE }
        assertEquals("去参与", join.text.toString())

        join.performClick()
        val detail = phone.follow(welfare) as PrizeDetailActivity
        // The detail of an open draw plays the video by itself, and the join follows.
        phone.run(1_500)
        // After the join, coupon_list holds one ticket and the button switches to the task prompt.
        assertEquals(1, detail.findViewById<RecyclerView>(R.id.coupon_list).adapter!!.itemCount)
        assertEquals("做任务，提高中奖率", detail.findViewById<TextView>(R.id.btn_join).text.toString())
    }

    @Test
    fun `a draw not yet open counts down to its opening, one day before the draw, and then takes joins`() {
        phone.home()
        val welfare = Robolectric.buildActivity(WelfareActivity::class.java,
            Intent(phone.app, WelfareActivity::class.java)).setup().get()
        phone.run(1_000)
        val list = welfare.findViewById<ViewPager>(R.id.view_pager).getChildAt(0) as RecyclerView
        // Scrolling to the last item and then running 100 lays out the final rows, so row() can
        // find the one with that title among the children.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        phone.run(100)
        // Recomputed on every call because rows can be rebound after time moves on. first throws
        // if no laid-out row has that title.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text.toString() == "蓝牙耳机" }
        // The stand-in draws it in two days, so it opens in one.
        assertTrue(row().findViewById<TextView>(R.id.tv_count_down).text.toString().startsWith("23:59:"))

        // Advancing the main looper by one day ends the countdown: the countdown block turns
        // INVISIBLE and the join view turns VISIBLE.
        ShadowLooper.idleMainLooper(1, TimeUnit.DAYS)
        assertEquals(View.INVISIBLE, row().findViewById<View>(R.id.rl_countdown).visibility)
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.iv_lottery_draw).visibility)
    }

    @Test
    fun `a draw whose time has passed takes no more joins`() {
        phone.home()
        // The id and position are passed as strings. With this id the draw time has passed, so the
        // join button is GONE and no ticket is listed.
        val detail = Robolectric.buildActivity(PrizeDetailActivity::class.java,
            Intent(phone.app, PrizeDetailActivity::class.java).putExtra("id", "100").putExtra("position", "0")).setup().get()
        phone.run(1_000)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_join).visibility)
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.coupon_list).adapter!!.itemCount)
    }
}
