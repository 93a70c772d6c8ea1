/*
 * Forwards BidMachine rewarded ad events to the owning BidMachineRewarded as numeric state
 * changes: click, close, expiry, impression, reward and show failure each request their own state,
 * and close ignores whether the ad finished.
 */
package ads.bidmachine3

import io.bidmachine.rewarded.RewardedAd
import io.bidmachine.rewarded.SimpleRewardedListener
import io.bidmachine.utils.BMError

class RewardedListener(
    private val owner: BidMachineRewarded
) : SimpleRewardedListener() {

    override fun onAdClicked(ad: RewardedAd) {
        owner.tryChangeState(5)
    }

    override fun onAdClosed(ad: RewardedAd, finished: Boolean) {
        owner.tryChangeState(7)
    }

    override fun onAdExpired(ad: RewardedAd) {
        owner.tryChangeState(1)
    }

    override fun onAdImpression(ad: RewardedAd) {
        owner.tryChangeState(3)
    }

    override fun onAdRewarded(ad: RewardedAd) {
        owner.tryChangeState(6)
    }

    override fun onAdShowFailed(ad: RewardedAd, error: BMError) {
        owner.tryChangeState(4)
    }
}
