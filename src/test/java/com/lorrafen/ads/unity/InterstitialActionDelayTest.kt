package com.lorrafen.ads.unity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class InterstitialActionDelayTest {

    @Test
    fun afterAShowTheNextWaitsForTheConfiguredUserActions() {
        val game = AdsGame(
            """{"enabled":1,
            "interstitial":{"enabled":1,"placements":["main"],"action_delay":2,"mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"inter_adunit":"inter-unit"}}}}"""
        )
        AdsPlugin.EnableInterstitial()
        assertTrue(TestStore.until { AdsPlugin.IsInterstitialReady("main") })
        assertTrue(AdsPlugin.ShowInterstitial("main"))
        game.states("EAInterstitialStateChanged", 4)
        assertTrue(TestStore.until { AdsPlugin.IsInterstitialCached("main") })

        // one user action of the two the config asks for: the show is blocked ("action_delay")
        AdsPlugin.TrackUserAction()
        assertFalse(AdsPlugin.ShowInterstitial("main"))
        AdsPlugin.TrackUserAction()
        assertTrue(AdsPlugin.ShowInterstitial("main"))
        game.server.stop()
    }
}
