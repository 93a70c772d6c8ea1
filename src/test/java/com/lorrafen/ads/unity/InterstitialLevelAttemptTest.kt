package com.lorrafen.ads.unity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class InterstitialLevelAttemptTest {

    @Test
    fun levelAttemptAboveTheConfiguredOneBlocksTheShow() {
        AdsGame(
            """{"enabled":1,
            "interstitial":{"enabled":1,"placements":["main"],"game_data":{"level_attempt":2},
              "mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"inter_adunit":"inter-unit"}}}}"""
        ).use {
            AdsPlugin.EnableInterstitial()
            assertTrue(TestStore.until { AdsPlugin.IsInterstitialCached("main") })

            AdsPlugin.SetJalteVo(3)
            assertFalse(AdsPlugin.ShowInterstitial("main"))
            AdsPlugin.SetJalteVo(1)
            assertTrue(AdsPlugin.ShowInterstitial("main"))
        }
    }
}
