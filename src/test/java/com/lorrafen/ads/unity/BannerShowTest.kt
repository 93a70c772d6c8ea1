package com.lorrafen.ads.unity

import com.applovin.mediation.ads.MaxAdView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BannerShowTest {

    @Test
    fun shownBannerLoadsThroughMaxIntoTheContentAndHides() {
        val game = AdsGame(BANNER_ADS)

        AdsPlugin.EnableBanner()
        AdsPlugin.ShowBanner("main", "BOTTOM", 0)
        assertTrue(TestStore.until { game.shown(MaxAdView::class.java) != null && AdsPlugin.GetBannerHeight() > 0 })

        AdsPlugin.HideBanner()
        assertTrue(TestStore.until { game.shown(MaxAdView::class.java) == null })
        game.server.stop()
    }

    private companion object {
        /** The banner on, through the MAX mediator with one banner ad unit; no refresh strategy. */
        const val BANNER_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}}}}"""
    }
}
