package com.lorrafen.ads.unity

import com.applovin.mediation.ads.MaxAdView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AdCallbacks
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BannerNativeNoFillTest {

    @Test
    fun maxBannerIsShownAtOnceWhenTheNativePostBidHasNoFill() {
        val game = AdsGame(NATIVE_POST_BID_ADS)
        AdCallbacks.unfilled.add("native-unit")
        try {
            AdsPlugin.EnableBanner()
            AdsPlugin.ShowBanner("main", "BOTTOM", 0)
            // The native post-bid ends with its no-fill, well before its 60 s time limit.
            assertTrue(TestStore.until { game.shown(MaxAdView::class.java) != null })
        } finally {
            AdCallbacks.unfilled.clear()
            game.server.stop()
        }
    }

    private companion object {
        /** The banner through the MAX mediator, then post-bid with AdMob native alone, one ad unit priced 5.0. */
        const val NATIVE_POST_BID_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"},
              "dalvavel":{"enabled":1,"tmax":60000,"networks":["admob_native"]}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}},
              "admob":{"dalvavel":{"banner_native_adunits":{"5000":"native-unit"}}}}}"""
    }
}
