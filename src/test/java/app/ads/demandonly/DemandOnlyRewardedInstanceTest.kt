package app.ads.demandonly

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DemandOnlyRewardedInstanceTest {

    /** A rewarded ad's listener for one instance, as IronSourceRewardedListener is. */
    private class Heard(instanceId: String) : InstanceRewardedVideoListener(instanceId) {
        val events = mutableListOf<String>()
        override fun onRewardedVideoAdRewarded(instanceId: String) { events += "rewarded $instanceId" }
        override fun onRewardedVideoAdClosed(instanceId: String) { events += "closed $instanceId" }
    }

    @Test
    fun aRewardAndCloseOfOneInstanceReachOnlyThatInstancesListener() {
        val first = Heard("instance-1")
        val second = Heard("instance-2")
        DemandOnlyListenerRegistry.rewardedVideoListeners.addAll(listOf(first, second))
        try {
            DemandOnlyListenerRegistry.rewardedVideoDispatcher.onRewardedVideoAdRewarded("instance-2")
            DemandOnlyListenerRegistry.rewardedVideoDispatcher.onRewardedVideoAdClosed("instance-2")

            assertEquals(emptyList<String>(), first.events)
            assertEquals(listOf("rewarded instance-2", "closed instance-2"), second.events)
        } finally {
            DemandOnlyListenerRegistry.rewardedVideoListeners.removeAll(setOf(first, second))
        }
    }
}
