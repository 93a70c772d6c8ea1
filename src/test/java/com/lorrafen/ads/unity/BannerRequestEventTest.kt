package com.lorrafen.ads.unity

import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.analytics.event.Event
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BannerRequestEventTest {

    private val events = CopyOnWriteArrayList<Event>()

    @Test
    fun eachMaxBannerRequestIsReported() {
        val game = AdsGame(BANNER_ADS)
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                events.add(event)
            }
        })

        AdsPlugin.EnableBanner()
        AdsPlugin.ShowBanner("main", "BOTTOM", 0)

        assertTrue(TestStore.until { events.any { it.name == "ad_banner_request_max" } })
        game.server.stop()
    }

    private companion object {
        /** The banner on, through the MAX mediator with one banner ad unit. */
        const val BANNER_ADS = """{"enabled":1,
            "banner":{"enabled":1,"placements":["main"],"mediator":{"enabled":1,"network":"applovinmax"}},
            "networks":{"applovinmax":{"mediator":{"banner_adunit":"banner-unit"}}}}"""
    }
}
