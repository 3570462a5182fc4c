/*
 * Tests the stored managers against a real MMKV on Robolectric. It covers the ad switch, the saved
 * login, the two-hour membership trial and the listener list of the time-change receiver.
 */
package com.jallenia.base.manager

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jallenia.base.data.bean.LoginInfoBean
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ManagerTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun initStore() {
        // MMKV has to be initialized before any manager reads its store.
        MMKV.initialize(context, MMKVLogLevel.LevelError)
    }

    @Test
    fun `ads are on until the remote config stops them`() {
        // Ads start switched on. A value of 2 turns them off, and 1 turns them back on.
        assertTrue(AdManager.isShowAd())
        AdManager.setAdvertising(2)
        assertFalse(AdManager.isShowAd())
        AdManager.setAdvertising(1)
        assertTrue(AdManager.isShowAd())
    }

    @Test
    fun `login keeps the token, the bindings and the user id`() {
        assertFalse(LoginManager.isLogin())
        assertEquals(null, LoginManager.getUserInfo())

        // The bean's bind flags come back through isBindWeChat and isBindMobile, and its token
        // makes isLogin true.
        LoginManager.setLoginInfo(LoginInfoBean(id = "42", token = "t-1", bindMobile = 0, bindWechat = 1))
        assertTrue(LoginManager.isLogin())
        assertTrue(LoginManager.isBindWeChat())
        assertFalse(LoginManager.isBindMobile())
        // Setting userId back to the default does not hide the stored login: getUserInfo and
        // userId both still give "42".
        LoginManager.userId = LoginManager.DEFAULT_USERID_VALUE
        assertEquals("42", LoginManager.getUserInfo()!!.id)
        assertEquals("42", LoginManager.userId)
    }

    @Test
    fun `the membership trial lasts two hours, then is cleared`() {
        assertFalse(LoginManager.isMember())
        // At 119 minutes into the trial the user still counts as a member, but not as a paying
        // one.
        LoginManager.setMemberExperienceTime(System.currentTimeMillis() - 119 * 60 * 1000L)
        assertTrue(LoginManager.isMember())
        assertFalse(LoginManager.isPaymentMember())

        // At 121 minutes the trial has expired. The temporary check fails and the stored start
        // time is reset to 0.
        LoginManager.setMemberExperienceTime(System.currentTimeMillis() - 121 * 60 * 1000L)
        assertFalse(LoginManager.isTemporaryMember())
        assertEquals(0L, LoginManager.getMemberExperienceTime())

        // The member flag alone makes isMember true after the trial has ended.
        LoginManager.setIsMember(1)
        assertTrue(LoginManager.isMember())
    }

    @Test
    fun `time broadcasts reach the listeners through the receiver`() {
        val heard = mutableListOf<String>()
        val listener = object : TimeChangeManager.TimeChangeListener {
            override fun onDateChanged() {
                heard += "date"
            }

            override fun onTimeTick() {
                heard += "tick"
            }
        }
        // App.onCreate has registered the receiver, as on every start.
        TimeChangeManager.registTimeChangeListener(listener)
        context.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        context.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        // Broadcasts are delivered on the main looper, so the looper is idled before anything is
        // checked.
        ShadowLooper.idleMainLooper()
        TimeChangeManager.unregistTimeChangeListener(listener)
        // This tick is sent after unregistering, so a third entry would mean the listener was not
        // removed.
        context.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        ShadowLooper.idleMainLooper()
        // The entries follow the order of sending: tick first, then date.
        assertEquals(listOf("tick", "date"), heard)
    }
}
