package com.lorrafen.ads.unity

import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BannerNativePostBidTest {

    @Test
    fun nativePostBidAnsweringAboveMaxShowsTheNativeBannerInstead() {
        val game = AdsGame(NATIVE_POST_BID_ADS)

        AdsPlugin.EnableBanner()
        AdsPlugin.ShowBanner("main", "BOTTOM", 0)
        assertTrue(TestStore.until { game.shown(NativeAdView::class.java) != null })
        assertNull(game.shown(MaxAdView::class.java))
        game.server.stop()
    }

    private companion object {
        /** The banner through the MAX mediator, then post-bid with AdMob native alone (icon template), one ad unit priced 5.0. */
        const val NATIVE_POST_BID_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"},
              "dalvavel":{"enabled":1,"tmax":5000,"networks":["admob_native"]}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}},
              "admob":{"dalvavel":{"banner_native_adunits":{"5000":"native-unit"},"banner_native_template":"1"}}}}"""
    }
}
