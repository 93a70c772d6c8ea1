package com.lorrafen.ads.unity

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
            assertTrue(TestStore.until { game.shown(MaxAdView::class.java) != null && AdsPlugin.GetBannerHeight() > 0 })
        } finally {
            AdCallbacks.unfilled.clear()
            game.server.stop()
        }
    }

    private companion object {
        /** The banner on through the MAX mediator with one banner ad unit, a failed load retried after 100 ms. */
        const val RETRYING_BANNER_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"retry_strategy":[100],
              "mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}}}}"""
    }
}
