package com.lorrafen.ads.unity

import android.view.View
import android.view.ViewGroup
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
        val content = game.activity.requireViewById<View>(android.R.id.content)
        AdCallbacks.unfilled.add("native-unit")
        try {
            AdsPlugin.EnableBanner()
            AdsPlugin.ShowBanner("main", "BOTTOM", 0)
            // The native post-bid ends with its no-fill, well before its 60 s time limit.
            assertTrue(TestStore.until { shownMax(content) != null })
        } finally {
            AdCallbacks.unfilled.clear()
            game.server.stop()
        }
    }

    /** The MAX banner view in [root] that is on screen (it and its parents visible), if any. */
    private fun shownMax(root: View): View? = when {
        root is MaxAdView && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownMax(root.getChildAt(it)) }
        else -> null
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
