/*
 * Checks InterstitialAdUtil's pacing on Robolectric's controllable clock. Nothing shows until
 * initShowComplete, then each showSuccess moves to the next required gap.
 */
package com.jallenia.base.ad.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialAdUtilTest {

    @Before
    fun reset() {
        // Resets the shared singleton so each test starts with no show completed.
        InterstitialAdUtil.reset()
    }

    private fun advance(seconds: Long) = ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds))

    @Test
    fun `nothing shows before the first show completes, then each gap of AD_FULL_INTERVAL applies`() {
        // Ten minutes pass without a first show, which shows that elapsed time alone never allows
        // an ad.
        advance(600)
        assertFalse(InterstitialAdUtil.isShowAd())

        InterstitialAdUtil.initShowComplete()
        // The first gap is 30 seconds: 29 seconds is too early and 30 is enough.
        advance(29)
        assertFalse(InterstitialAdUtil.isShowAd())
        advance(1)
        assertTrue(InterstitialAdUtil.isShowAd())

        // The second show waits the second gap, and past the end the last gap is reused.
        InterstitialAdUtil.showSuccess()
        // After one showSuccess the gap becomes 60 seconds.
        advance(59)
        assertFalse(InterstitialAdUtil.isShowAd())
        advance(1)
        assertTrue(InterstitialAdUtil.isShowAd())
        InterstitialAdUtil.showSuccess()
        InterstitialAdUtil.showSuccess()
        InterstitialAdUtil.showSuccess()
        // After four shows in all the gap is 120 seconds, checked at 119 and at 120.
        advance(119)
        assertFalse(InterstitialAdUtil.isShowAd())
        advance(1)
        assertTrue(InterstitialAdUtil.isShowAd())

        InterstitialAdUtil.reset()
        assertFalse(InterstitialAdUtil.isShowAd())
    }
}
