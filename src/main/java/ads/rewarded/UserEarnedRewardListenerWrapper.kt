/*
 * Forwards reward callbacks to a nullable listener. Setting it to null stops forwarding without
 * swapping the object handed to show.
 */
package ads.rewarded

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

internal class UserEarnedRewardListenerWrapper(
    var listener: OnUserEarnedRewardListener?
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(item: RewardItem) {
        listener?.onUserEarnedReward(item)
    }
}
