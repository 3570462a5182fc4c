package com.jallenia.wifi.ui.other

import androidx.test.platform.app.InstrumentationRegistry
import com.jallenia.wifi.Phone
import com.jallenia.wifi.ui.splash.FrontActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.AppConfig

/** The warm-start splash when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner::class)
class FrontActivityTest {

    private val phone = Phone()

    @Before
    fun switchOn() {
        // Each test is a fresh start of the app, but the JVM keeps AppConfig's once-per-process
        // guard from an earlier test, which would keep the ad module (and its warm-start watcher)
        // from being set up for this test's Application.
        ReflectionHelpers.setField(AppConfig.getInstance, "adInitialized", false)
        phone.switchOn()
    }

    @After
    fun switchOff() {
        phone.switchOff()
    }

    @Test
    fun `coming back to the foreground shows the warm-start splash, which closes after its ad`() {
        val main = phone.home()
        // Starting from home must not show the splash.
        assertNull(shadowOf(main).nextStartedActivity)
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Every started activity is stopped so the app as a whole goes to the background; stopping
        // only main would leave the others started.
        phone.started.forEach { instrumentation.callActivityOnStop(it) }
        // Lets the app register the background state before it comes back.
        phone.run(200)
        // Restart then start follows the lifecycle of a return to the foreground.
        instrumentation.callActivityOnRestart(main)
        instrumentation.callActivityOnStart(main)
        val front = phone.follow(main) as FrontActivity
        // The splash must close on its own within 500 ms.
        phone.run(500)
        assertTrue(front.isFinishing)
        // Finished activities are not destroyed on Robolectric; the phone would destroy it.
        instrumentation.callActivityOnDestroy(front)
    }
}
