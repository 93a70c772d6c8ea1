package com.lorrafen.ads.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class InterstitialShowTest {

    @Test
    fun enabledInterstitialLoadsThroughMaxAndShows() {
        val game = AdsGame()

        AdsPlugin.EnableInterstitial()
        assertTrue(TestStore.until { AdsPlugin.IsInterstitialReady("main") })
        assertTrue(AdsPlugin.IsInterstitialCached("main"))
        assertTrue(AdsPlugin.ShowInterstitial("main"))

        assertEquals(listOf("idle", "cached", "shown", "closed"), game.states("EAInterstitialStateChanged", 4).take(4))
        game.server.stop()
    }
}
