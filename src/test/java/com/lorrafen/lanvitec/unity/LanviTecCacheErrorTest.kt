package com.lorrafen.lanvitec.unity

import app.analytics6.Analytics
import app.analytics6.EventSink
import com.lorrafen.analytics.event.Event
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class LanviTecCacheErrorTest {

    @Test
    fun aCampaignWhosePageFailsToDownloadIsReportedAndNotShown() {
        val events = CopyOnWriteArrayList<Event>()
        val game = LanviTecGame()
        // the server has no page for gone1: its download answers 404
        game.start("""{"rewarded":{"enabled":1,"campaigns":[${game.campaign("gone1", "")}]},
            "cache_error_analytics_threshold":1}""")
        Analytics.subscribe(object : EventSink {
            override fun send(event: Event) {
                events.add(event)
            }
        })
        // one request and three retries, 25 s apart in all
        TestStore.until(45_000) { events.any { it.name == "ad_lanvitec_cache_error_threshold" } }

        val report = events.first { it.name == "ad_lanvitec_cache_error_threshold" }.data
        assertEquals("gone1", report.getString("id"))
        assertEquals("rewarded", report.getString("type"))
        assertFalse(LanviTecPlugin.LanviTecShowRewarded())
        game.server.stop()
    }
}
