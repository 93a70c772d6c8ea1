package com.lorrafen.lanvitec.unity

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class LanviTecAutoCloseTest {

    @Test
    fun aPromoLeftOpenClosesWhenTheSessionEnds() {
        val game = LanviTecGame()
        game.start("""{"rewarded":{"enabled":1,"campaigns":[${game.campaign("rew1", "")}]}}""")
        game.awaitReady { it.controller.videoCache.readyFlow }
        assertTrue(LanviTecPlugin.LanviTecShowRewarded())
        val screen = game.runStartedPromo("rew1")

        // the player leaves from the promo and does not come back before the session ends
        game.gameActivity.pause().stop()
        screen.pause().stop()
        assertFalse(screen.get().isFinishing)
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        TestStore.until { screen.get().isFinishing }
        assertTrue(screen.get().isFinishing)
        game.server.stop()
    }
}
