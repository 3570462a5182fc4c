/*
 * Opens the main screen on the Phone harness and checks the short-video tab's content. The first
 * test taps the second tab and finds the content SDK's DPEmptyFeedFragment shown in fl_content.
 * The second test turns advertising off and builds a new MainActivity, which then has only two
 * tabs and hides the me tab's QR entry.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPEmptyFeedFragment
import com.csxc.sharewifi.R
import com.jallenia.base.manager.AdManager
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The short-video tab: the content SDK's draw widget, and no tab when ads are off. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoFragmentTest {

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
    fun `the short-video tab holds the content SDK's draw widget`() {
        val main = phone.home()
        // Child 1 of the tab layout is the short-video tab; the 500 ms run lets the fragment and
        // its child widget attach.
        main.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(1).performClick()
        phone.run(500)
        val video = main.supportFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().first()
        val widget = video.childFragmentManager.findFragmentById(R.id.fl_content)
        assertTrue(widget is DPEmptyFeedFragment)
        // isShown is true only if the widget's view and every ancestor are attached and VISIBLE.
        assertTrue(widget!!.requireView().isShown)
    }

    @Test
    fun `with ads off the main screen has no short-video tab and the me tab no QR entry`() {
        phone.home()
        // Set after home() and before building a new MainActivity, so the new activity's setup
        // reads ads as off (the value 2 used here).
        AdManager.setAdvertising(2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        phone.run(500)
        // Only two tabs remain when ads are off.
        assertEquals(2, main.findViewById<ViewGroup>(R.id.tab_layout).childCount)
        val me = phone.meTab(main)
        assertEquals(View.GONE, me.requireView().findViewById<View>(R.id.ll_capture).visibility)
    }
}
