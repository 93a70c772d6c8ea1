package com.lorrafen.ads.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class RewardedShowTest {

    @Test
    fun enabledRewardedLoadsThroughMaxAndShowsToCompletion() {
        val game = AdsGame()

        AdsPlugin.EnableRewarded()
        assertTrue(TestStore.until { AdsPlugin.IsRewardedCached("reward") })
        assertTrue(AdsPlugin.ShowRewarded("reward"))

        assertEquals(
            listOf("idle", "cached", "shown", "completed", "closed"),
            game.states("EARewardedStateChanged", 5).take(5),
        )
        game.server.stop()
    }
}
