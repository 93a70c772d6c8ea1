package com.lorrafen.lanvitec.unity

import android.app.Activity
import com.lorrafen.lanvitec.ui.LanviTecActivity
import com.unity3d.player.UnityPlayer
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration
import kotlinx.coroutines.flow.StateFlow
import lanvitec.LanviTecFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import server.ProductServer
import testing.AppStart
import testing.TestStore
import testing.UnityMessages

/**
 * The game's side of the cross-promo tests: the product server with the promo config and the
 * campaign pages, the app and a session started, and the promo screen that a show starts.
 */
internal class LanviTecGame {

    lateinit var server: ProductServer

    /** The game's own activity, under the promo screens. */
    lateinit var gameActivity: ActivityController<Activity>

    /** A playable campaign whose page is a resource of the server's folder. */
    fun campaign(id: String, extra: String) = """{"promo_type":"playable","promo_id":"$id"$extra,
        "app_package_name":"com.example.promoted","click_url":"https://promo-track.example/click",
        "impression_url":"https://promo-track.example/impression",
        "campaign_url":"https://promo-cdn.example/playable/$id.html",
        "resources":{"common":["https://promo-cdn.example/playable/$id.html"],"landscape":[],"portrait":[]}}"""

    /** Serves the config, the promo config and the campaign pages, starts the app and a session. */
    fun start(promoConfig: String?): UnityMessages {
        val dir: Path = Files.createTempDirectory("lanvitec")
        Files.writeString(dir.resolve("config.json"), "{}")
        promoConfig?.let { Files.writeString(dir.resolve("promo_config.json"), it) }
        Files.createDirectories(dir.resolve("playable"))
        listOf("main1", "rew1").forEach { Files.writeString(dir.resolve("playable/$it.html"), "<html>$it</html>") }
        Files.writeString(dir.resolve("impression"), "")
        server = ProductServer.start(0, dir)
        System.setProperty("lorrafen.hosts", server.url())
        AppStart.start()
        val unity = UnityMessages()
        LanviTecPlugin.LanviTecInit()
        // a device's clock counts from boot: no config request was sent in the last 10 s
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        gameActivity = Robolectric.buildActivity(Activity::class.java).setup()
        UnityPlayer.currentActivity = gameActivity.get()
        return unity
    }

    /** Runs the main looper until the placement's campaign is cached and ready, or 10 s pass. */
    fun awaitReady(ready: (lanvitec.LanviTec) -> StateFlow<Boolean>) {
        val flow = ready(LanviTecFactory.get()!!)
        TestStore.until(10_000) { flow.value }
        assertTrue("campaign not ready; server got ${server.received().map { it.path() }}", flow.value)
    }

    /** The promo screen that the show started, for the campaign, runs. */
    fun showStartedPromo(campaignId: String): LanviTecActivity = runStartedPromo(campaignId).get()

    /** The same, with the promo screen's lifecycle in the test's hands. */
    fun runStartedPromo(campaignId: String): ActivityController<LanviTecActivity> {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LanviTecActivity::class.java.name, started.component?.className)
        assertEquals(campaignId, started.getStringExtra("campaign_id"))
        return Robolectric.buildActivity(LanviTecActivity::class.java, started).setup()
    }
}
