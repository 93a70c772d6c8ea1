package com.lorrafen.lanvitec.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanviTecShowTest {

    @Test
    fun cachedMainPromoIsShown() {
        // the main placement's campaign is due from the second session on; this run is the second
        RuntimeEnvironment.getApplication().getSharedPreferences("KVJ5VpNVXuKEA2pL", 0).edit()
            .putInt("wemkePJ82HMtV4dE", 1).commit()
        val game = LanviTecGame()
        val unity = game.start(
            """{"main":{"enabled":1,"campaigns":[${game.campaign("main1", ""","s_start":2,"s_interval":1,"s_count":3""")}]}}"""
        )
        game.awaitReady { it.controller.bannerCache.readyFlow }

        assertTrue(LanviTecPlugin.LanviTecShow())
        game.showStartedPromo("main1")
        assertEquals(listOf("shown"), unity.await("ELanviTecCallbackChanged").map { it.getString("state") })
        assertEquals(1, game.server.received("/impression").size)
        game.server.stop()
    }
}
