package com.lorrafen.lanvitec.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanviTecShowRewardedTest {

    @Test
    fun cachedRewardedPromoIsShown() {
        val game = LanviTecGame()
        val unity = game.start("""{"rewarded":{"enabled":1,"campaigns":[${game.campaign("rew1", "")}]}}""")
        game.awaitReady { it.controller.videoCache.readyFlow }

        assertTrue(LanviTecPlugin.LanviTecShowRewarded())
        val screen = game.showStartedPromo("rew1")
        assertEquals(listOf("shown"), unity.await("ELanviTecCallbackChanged").map { it.getString("state") })
        assertEquals(1, game.server.received("/impression").size)
        // one show at a time
        assertFalse(LanviTecPlugin.LanviTecShowRewarded())

        // back closes the promo: Unity hears of it, the screen ends, and the promo can show again
        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("shown", "closed"), unity.await("ELanviTecCallbackChanged", 2).map { it.getString("state") })
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
        assertTrue(LanviTecPlugin.LanviTecShowRewarded())
        game.server.stop()
    }
}
