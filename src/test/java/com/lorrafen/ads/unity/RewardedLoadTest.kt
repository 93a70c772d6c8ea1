package com.lorrafen.ads.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class RewardedLoadTest {

    @Test
    fun enabledRewardedLoadsThroughMaxAndDisabledOneIsNotCached() {
        val game = AdsGame()

        AdsPlugin.EnableRewarded()
        assertTrue(TestStore.until { AdsPlugin.IsRewardedCached("reward") })
        assertEquals(listOf("idle", "cached"), game.states("EARewardedStateChanged", 2).take(2))
        // a placement the config does not list is never available
        assertFalse(AdsPlugin.IsRewardedCached("shop"))

        // disabling destroys the loaded ad that is not showing
        AdsPlugin.DisableRewarded()
        assertTrue(TestStore.until { !AdsPlugin.IsRewardedCached("reward") })
        assertFalse(AdsPlugin.ShowRewarded("reward"))
        game.server.stop()
    }
}
