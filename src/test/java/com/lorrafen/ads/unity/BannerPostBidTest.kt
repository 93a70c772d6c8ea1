package com.lorrafen.ads.unity

import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BannerPostBidTest {

    @Test
    fun postBidNetworkAnsweringAboveMaxShowsItsBannerInstead() {
        val game = AdsGame(POST_BID_ADS)

        AdsPlugin.EnableBanner()
        AdsPlugin.ShowBanner("main", "BOTTOM", 0)
        assertTrue(TestStore.until { game.shown(AdManagerAdView::class.java) != null })
        // The MAX banner lost the auction: it is destroyed, never shown.
        assertNull(game.shown(MaxAdView::class.java))

        AdsPlugin.HideBanner()
        assertTrue(TestStore.until { game.shown(AdManagerAdView::class.java) == null })
        game.server.stop()
    }

    private companion object {
        /**
         * The banner through the MAX mediator, then post-bid with Google Ad Manager alone, whose one
         * banner ad unit is priced 5.0 (keys are prices times 1000): above what MAX answered.
         */
        const val POST_BID_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"},
              "dalvavel":{"enabled":1,"tmax":5000,"networks":["google_admanager"]}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}},
              "google_admanager":{"dalvavel":{"banner_adunits":{"5000":"gam-banner-unit"}}}}}"""
    }
}
