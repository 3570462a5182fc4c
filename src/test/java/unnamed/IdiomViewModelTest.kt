package unnamed

import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The idiom game's free-answer quota: every twentieth right answer is paid for with a video, the
 * others are free. The count is the one the view model reads (`IdiomProgress`).
 */
@RunWith(RobolectricTestRunner::class)
class IdiomViewModelTest {

    @Before
    fun initStore() {
        // MMKV must be initialised before IdiomProgress reads its count.
        MMKV.initialize(ApplicationProvider.getApplicationContext(), MMKVLogLevel.LevelError)
    }

    @Test
    fun `the answer after each twentieth right one needs a video, the others are free`() {
        val viewModel = IdiomViewModel()
        // The count persists in MMKV, so the fresh-count case is checked only while it is still 0.
        if (IdiomProgress.count() == 0) {
            assertTrue(viewModel.canAnswerFree())
        }
        // Counts 19 to 21 decide it: 19 is free, 20 needs a video, 21 is free again.
        while (IdiomProgress.count() % 20 != 19) {
            IdiomProgress.increaseCount()
        }
        assertTrue(viewModel.canAnswerFree())

        IdiomProgress.increaseCount()
        assertFalse(viewModel.canAnswerFree())

        IdiomProgress.increaseCount()
        assertTrue(viewModel.canAnswerFree())
    }
}
