package com.lorrafen.lanvitec.unity

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanviTecShowNoCampaignTest {

    @Test
    fun withoutCampaignNothingIsShown() {
        val game = LanviTecGame()
        val unity = game.start(promoConfig = null)
        assertFalse(LanviTecPlugin.LanviTecShow())
        assertFalse(LanviTecPlugin.LanviTecShowRewarded())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertTrue(unity.received.none { it.first == "ELanviTecCallbackChanged" })
        game.server.stop()
    }
}
