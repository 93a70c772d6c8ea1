/*
 * Turns MAX rewarded-ad callbacks into state changes on the owning MaxRewardedAdapter: displayed
 * 3, display failed 4, clicked 5, rewarded 6, hidden 7. Video start and completion stay the base
 * class's final no-ops.
 */
package app.ads.rewarded2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward

public class RewardedAdListener(
    public val parent: MaxRewardedAdapter
) : BaseRewardedAdListener() {

    override fun onAdClicked(ad: MaxAd) {
        parent.setState(5)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        parent.setState(4)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        parent.setState(3)
    }

    override fun onAdHidden(ad: MaxAd) {
        parent.setState(7)
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        parent.setState(6)
    }
}
