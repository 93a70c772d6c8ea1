package ads.rewarded

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Moves the owning rewarded ad to state 6 (completed) once the user earns the reward; the reward
 * item itself is not read.
 */
internal class RewardListenerAdapter(
    private val owner: RewardedAdAdapter
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(item: RewardItem) {
        owner.tryChangeState(6)
    }
}
