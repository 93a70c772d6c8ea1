package com.lorrafen.ads.unity

import android.view.View
import android.view.ViewGroup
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
        val content = game.activity.requireViewById<View>(android.R.id.content)

        AdsPlugin.EnableBanner()
        AdsPlugin.ShowBanner("main", "BOTTOM", 0)
        assertTrue(TestStore.until { shownBanner(content) != null && AdsPlugin.GetBannerHeight() > 0 })

        AdsPlugin.HideBanner()
        assertTrue(TestStore.until { shownBanner(content) == null })
        game.server.stop()
    }

    /** The MAX banner view in [root] that is on screen (it and its parents visible), if any. */
    private fun shownBanner(root: View): View? = when {
        root is MaxAdView && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownBanner(root.getChildAt(it)) }
        else -> null
    }

    private companion object {
        /** The banner on, through the MAX mediator with one banner ad unit; no refresh strategy. */
        const val BANNER_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}}}}"""
    }
}
