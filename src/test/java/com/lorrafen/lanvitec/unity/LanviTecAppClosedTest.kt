package com.lorrafen.lanvitec.unity

import app.analytics6.Analytics
import app.analytics6.EventSink
import app.ads3.AdsModule
import com.lorrafen.ads.AdNetwork
import com.lorrafen.analytics.event.Event
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.TestStore

/**
 * The cross promo is one of the ads module's ad sources: an app closed while a promo is shown
 * reports that promo in ad_app_closed.
 */
@RunWith(RobolectricTestRunner::class)
class LanviTecAppClosedTest {

    @Test
    fun appClosedDuringPromoReportsIt() {
        // the main placement's campaign is due from the second session on; this run is the second
        RuntimeEnvironment.getApplication().getSharedPreferences("KVJ5VpNVXuKEA2pL", 0).edit()
            .putInt("wemkePJ82HMtV4dE", 1).commit()
        val game = LanviTecGame()
        game.start(
            """{"main":{"enabled":1,"campaigns":[${game.campaign("main1", ""","s_start":2,"s_interval":1,"s_count":3""")}]}}"""
        )
        val events = CopyOnWriteArrayList<Event>()
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                events.add(event)
            }
        })
        game.awaitReady { it.controller.bannerCache.readyFlow }
        assertTrue(TestStore.until(10_000) { AdsModule.instance.adsInitializedSignal.hasComplete() })

        assertTrue(LanviTecPlugin.LanviTecShow())
        val promo = game.runStartedPromo("main1")
        promo.pause().stop()
        game.gameActivity.pause().stop()

        TestStore.until { events.any { it.name == "ad_app_closed" } }
        val closed = events.last { it.name == "ad_app_closed" }.data
        assertEquals("main", closed.getString("ad_type"))
        assertEquals("main1", closed.getString("creativeId"))
        assertEquals(AdNetwork.LANVITEC.value, closed.getString("networkName"))
        game.server.stop()
    }
}
