/*
 * Starts a local BackendServer, points the network layer at its address through a system property,
 * and runs SplashViewModel's guest login. The test polls the main looper until either callback
 * fires, then checks that LoginManager holds the user, token and id the server issued. tearDown
 * stops the server and clears the property.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.jallenia.base.data.net.SERVER_PROPERTY
import com.jallenia.base.manager.LoginManager
import com.jallenia.base.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.BackendServer

/**
 * The start-up guest login, through Retrofit to the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private val server = BackendServer()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // MMKV and Utils are initialised before any login, because LoginManager's state is checked
        // straight away at 713.
        MMKV.initialize(app, MMKVLogLevel.LevelError)
        Utils.init(app)
        // start() returns the address that is stored in SERVER_PROPERTY before any request is
        // made.
        System.setProperty(SERVER_PROPERTY, server.start())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(SERVER_PROPERTY)
    }

    @Test
    fun `a guest login stores the token and the user the server issued`() {
        assertFalse(LoginManager.isLogin())
        var entered = false
        var failed = false

        SplashViewModel().checkLogin(onSuccess = { entered = true }, onFail = { failed = true })
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 s of real time for the response, idling the main looper so that callbacks
        // posted there can run.
        while (!entered && !failed && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        assertTrue(entered)
        assertTrue(LoginManager.isLogin())
        val user = LoginManager.getUserInfo()!!
        assertTrue(user.id.isNotEmpty())
        // The stored token and userId must match the issued user, not only be present.
        assertEquals(user.token, LoginManager.getToken())
        assertEquals(user.id, LoginManager.userId)
    }
}
