/*
 * Drives the app's cold start through a Phone that each test switches on before it and off after
 * it. Each test launches the splash screen, advances time with run, and picks up the next screen
 * with follow. The agreement dialog is found by its fragment tag, and its buttons are pressed
 * inside the dialog's own window. Results are read from LoginManager and from flags stored in
 * MMKV. The cases are a refusal, an acceptance followed by a second launch, a logged-in user whose
 * stored acceptance was cleared, and a launch while offline.
 */
package com.jallenia.wifi

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.csxc.sharewifi.R
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.MMKVUtil
import com.jallenia.wifi.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SignManager

/**
 * The cold start from the launcher: the agreement on the first start, the guest login against the
 * back-end stand-in, the main tabs, the second start, and the wait for a network.
 */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own Phone and
     * no phone is shared between tests.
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
     * Returns null when no fragment carries the tag or the fragment is not a DialogFragment. Tests
     * use assertNull to check that the dialog is absent and !! where it must be present.
     */
    private fun agreement(activity: Activity) = (activity as FragmentActivity).supportFragmentManager
        .findFragmentByTag("agreement") as? DialogFragment

    /**
     * Looks the button up in the dialog's own window, not among the activity's views. dialog!!
     * fails the test if the fragment has not yet created its dialog.
     */
    private fun tap(dialog: DialogFragment, id: Int) = dialog.dialog!!.findViewById<View>(id).performClick()

    @Test
    fun `refusing the agreement on the first start closes the app`() {
        val splash = phone.launch()
        phone.run(500)
        tap(agreement(splash)!!, R.id.tvDisagree)
        phone.run(500)
        assertTrue(splash.isFinishing)
        // A null nextStartedActivity means the splash started no further screen after the refusal.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(LoginManager.isLogin())
    }

    @Test
    fun `agreeing logs in as a guest and opens the tabs, and the next start skips the agreement`() {
        val splash = phone.launch()
        phone.run(500)
        tap(agreement(splash)!!, R.id.buAgree)
        phone.run(3_000)
        val main = phone.follow(splash) as MainActivity
        assertTrue(LoginManager.isLogin())
        // Wi-Fi, short video (ads are on, so it is not hidden) and me.
        assertEquals(3, main.findViewById<android.view.ViewGroup>(R.id.tab_layout).childCount)

        // This second launch happens inside the same test, so the acceptance saved during the
        // first launch is still stored.
        val again = phone.launch()
        phone.run(500)
        assertNull(agreement(again))
        phone.run(3_000)
        assertTrue(phone.follow(again) is MainActivity)
    }

    @Test
    fun `a logged-in start that skipped the agreement asks for it on the main screen`() {
        phone.home()
        // home() has already logged in; clearing the stored acceptance afterwards gives a
        // logged-in user who has not accepted, which is the case this test needs.
        MMKVUtil.save("is_accept_agreement", false)
        // No sign-in record, so no new-user dialog comes first.
        SignManager.saveRecords(ArrayList())
        val splash = phone.launch()
        phone.run(3_500)
        val main = phone.follow(splash) as MainActivity
        phone.run(1_000)
        tap(agreement(main)!!, R.id.buAgree)
        // The cast is needed because get is not typed as Boolean. With the false default, a
        // missing key fails the assertion.
        assertTrue(MMKVUtil.get("is_accept_agreement", false) as Boolean)
    }

    @Test
    fun `without a network the start waits, and goes on once the network is back`() {
        // The phone goes offline before launch, so the splash is already waiting for a network at
        // its first attempt.
        phone.online(false)
        val splash = phone.launch()
        phone.run(500)
        tap(agreement(splash)!!, R.id.buAgree)
        phone.run(3_000)
        // After 3 000 of run while offline, the splash has still started nothing.
        assertNull(shadowOf(splash).nextStartedActivity)

        phone.online(true)
        phone.run(3_000)
        // Using as? with assertNotNull turns a missing or wrong screen into a failed assertion
        // rather than a cast exception.
        assertNotNull(phone.follow(splash) as? MainActivity)
    }
}
