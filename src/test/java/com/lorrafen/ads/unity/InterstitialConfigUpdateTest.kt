package com.lorrafen.ads.unity

import com.lorrafen.abtest.unity.AbTestPlugin
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class InterstitialConfigUpdateTest {

    @Test
    fun aLaterConfigThatTurnsInterstitialOffStopsItsShows() {
        AdsGame().use { game ->
            AdsPlugin.EnableInterstitial()
            assertTrue(TestStore.until { AdsPlugin.IsInterstitialReady("main") })

            // the config asked again when an A/B group changes turns interstitial off
            val off = AdsGame.DEFAULT_ADS.replace(""""interstitial":{"enabled":1""", """"interstitial":{"enabled":0""")
            game.server.putConfig("""{"ads":$off}""")
            AbTestPlugin.ApplyAbGroup("new_shop", "c")

            assertTrue(TestStore.until(10_000) { !AdsPlugin.IsInterstitialReady("main") })
            assertFalse(AdsPlugin.ShowInterstitial("main"))
        }
    }
}
