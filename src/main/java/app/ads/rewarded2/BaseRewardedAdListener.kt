/*
 * Base listener for AppLovin MAX rewarded ads on a SessionClock: video start and completion are
 * final no-ops, and onUserRewarded is an overridable no-op.
 */
package app.ads.rewarded2

import ads.maxbase.SessionClock
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener

public open class BaseRewardedAdListener : SessionClock(), MaxRewardedAdListener {

    final override fun onRewardedVideoCompleted(ad: MaxAd) {
    }

    final override fun onRewardedVideoStarted(ad: MaxAd) {
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
    }
}
