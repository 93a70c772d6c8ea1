package com.lorrafen.ads.unity

import android.view.View
import android.view.ViewGroup
import app.analytics6.Analytics
import app.analytics6.EventSink
import com.applovin.mediation.ads.MaxAdView
import com.lorrafen.analytics.event.Event
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AdCallbacks
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BannerNoFillTest {

    @Test
    fun bannerIsShownOnceMaxFillsAgainAfterMoreFailedLoadsThanPooledViews() {
        val game = AdsGame(RETRYING_BANNER_ADS)
        val content = game.activity.requireViewById<View>(android.R.id.content)
        val failed = CopyOnWriteArrayList<Event>()
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                if (event.name == "ad_banner_failed") failed.add(event)
            }
        })
        AdCallbacks.unfilled.add("banner-unit")
        try {
            AdsPlugin.EnableBanner()
            AdsPlugin.ShowBanner("main", "BOTTOM", 0)
            // MAX has no fill for the unit: more failed loads than the loader keeps banner views
            assertTrue(TestStore.until { failed.size >= 4 })
            AdCallbacks.unfilled.remove("banner-unit")

            // once MAX fills again, a retried load is shown
            assertTrue(TestStore.until { shownBanner(content) != null && AdsPlugin.GetBannerHeight() > 0 })
        } finally {
            AdCallbacks.unfilled.clear()
            game.server.stop()
        }
    }

    /** The MAX banner view in [root] that is on screen (it and its parents visible), if any. */
    private fun shownBanner(root: View): View? = when {
        root is MaxAdView && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownBanner(root.getChildAt(it)) }
        else -> null
    }

    private companion object {
        /** The banner on through the MAX mediator with one banner ad unit, a failed load retried after 100 ms. */
        const val RETRYING_BANNER_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"retry_strategy":[100],
              "mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}}}}"""
    }
}
