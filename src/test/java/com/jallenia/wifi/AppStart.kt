package com.jallenia.wifi

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): boots the app as a phone would, against the back-end stand-in,
 * prints each activity the app starts and saves a PNG of each screen under target/screens.
 * `-Dstart.agree=true` answers the first-start agreement with "agree". Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class AppStart {

    /**
     * The path is relative to the working directory of the run.
     */
    private val out = File("target/screens")
    private var shots = 0

    @Test
    fun start() {
        val phone = Phone().switchOn()
        try {
            var activity = phone.launch()
            phone.run(1_000)
            shoot(phone, activity)
            // The agreement dialog exists only on a first start, found by its tag.
            val agreement = (activity as FragmentActivity).supportFragmentManager
                .findFragmentByTag("agreement") as? DialogFragment
            if (agreement != null) {
                shoot(phone, agreement)
                // Without the property the run ends here, and the finally block still stops the
                // server.
                if (System.getProperty("start.agree") != "true") {
                    println("The agreement is showing; run with -Dstart.agree=true to agree.")
                    return
                }
                agreement.dialog!!.findViewById<View>(com.csxc.sharewifi.R.id.buAgree).performClick()
            }
            repeat(10) {
                phone.run(1_000)
                // return@repeat ends only this round. Later rounds still wait a second and look
                // again.
                val next = phone.follow(activity) ?: return@repeat
                activity = next
                phone.run(2_000)
                shoot(phone, activity)
            }
        } finally {
            phone.switchOff()
        }
    }

    private fun shoot(phone: Phone, activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        // A numbered prefix keeps files in start order, e.g. "01-SplashActivity.png".
        phone.screenshot(activity.window.decorView, File(out, "%02d-%s.png".format(++shots, activity.javaClass.simpleName)))
    }

    private fun shoot(phone: Phone, dialog: DialogFragment) {
        println("Dialog: ${dialog.javaClass.name}")
        phone.screenshot(dialog.dialog!!.window!!.decorView, File(out, "%02d-%s.png".format(++shots, dialog.javaClass.simpleName)))
    }
}
