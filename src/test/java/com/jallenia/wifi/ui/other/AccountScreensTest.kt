/*
 * Checks the settings and account-security screens, each built with Robolectric after home() has
 * prepared the app. The first test binds WeChat by tapping the me tab's avatar and the WeChat
 * login button, then logs out from settings. It checks that LoginManager reports neither a login
 * nor a binding, and that the same me tab fragment now shows the logged-out prompt. The second
 * test checks that a guest's settings hide logout and open HelpActivity and AboutActivity, and
 * that account security shows its title in the first view under the content root.
 */
package com.jallenia.wifi.ui.other

import android.view.View
import android.widget.TextView
import com.csxc.sharewifi.R
import com.jallenia.base.manager.LoginManager
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.login.activity.LoginWechatActivity
import com.jallenia.wifi.ui.other.activity.AboutActivity
import com.jallenia.wifi.ui.other.activity.AccountSecurityActivity
import com.jallenia.wifi.ui.other.activity.HelpActivity
import com.jallenia.wifi.ui.other.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings (logout, help, about) and account security. No first-commit line starts
 * SettingActivity or AccountSecurityActivity and no view names them, so they are launched as the
 * app would, with no extras.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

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
    fun `a WeChat-bound account logs out in the settings, and the me tab then shows logged out`() {
        val main = phone.home()
        // The me fragment is kept and queried again after logout, so the final checks depend on
        // this same fragment updating its views.
        val me = phone.meTab(main)
        me.requireView().findViewById<View>(R.id.iv_avatar).performClick()
        (phone.follow(main) as LoginWechatActivity).findViewById<View>(R.id.btn_wechat_login).performClick()
        phone.run(1_000)

        // Settings is built after the binding, so its logout entry is VISIBLE.
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val logout = setting.findViewById<View>(R.id.tv_logout)
        assertEquals(View.VISIBLE, logout.visibility)
        logout.performClick()
        phone.run(1_000)
        // Logging out finishes the settings screen and clears both the login and the WeChat
        // binding.
        assertTrue(setting.isFinishing)
        assertFalse(LoginManager.isLogin())
        assertFalse(LoginManager.isBindWeChat())
        assertEquals(View.VISIBLE, me.requireView().findViewById<View>(R.id.login_prompt).visibility)
        assertEquals(View.GONE, me.requireView().findViewById<View>(R.id.params).visibility)
    }

    @Test
    fun `a guest's settings offer no logout and lead to help and about, and account security shows its title`() {
        phone.home()
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.GONE, setting.findViewById<View>(R.id.tv_logout).visibility)
        setting.findViewById<View>(R.id.rl_help).performClick()
        val help = phone.follow(setting) as HelpActivity
        assertEquals("帮助与反馈", help.findViewById<TextView>(R.id.tv_title).text.toString())
        setting.findViewById<View>(R.id.rl_about).performClick()
        // About is checked only by the class name of the started component; it is not followed.
        assertEquals(AboutActivity::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)

        val security = Robolectric.buildActivity(AccountSecurityActivity::class.java).setup().get()
        // The title is found by position: the first child of the layout root placed in the content
        // view.
        val root = security.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        assertEquals("账号与安全", (root.getChildAt(0) as TextView).text.toString())
    }
}
