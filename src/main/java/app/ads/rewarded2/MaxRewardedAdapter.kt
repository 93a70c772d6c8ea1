/*
 * Wraps a loaded MaxRewardedAd as a RewardedImpl, attaching a RewardedAdListener at construction
 * so ad callbacks drive this adapter's state; destroy detaches that listener before releasing the
 * ad.
 */
package app.ads.rewarded2

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import adapter.max.MaxImpression
import app.ads.rewarded.RewardedViewEvents
import session.SessionManager

public class MaxRewardedAdapter(
    impression: MaxImpression,
    logger: RewardedViewEvents,
    sessionTracker: SessionManager,
    rewardedAd: MaxRewardedAd
) : RewardedImpl(impression, logger, sessionTracker) {

    public var rewardedAd: MaxRewardedAd? = rewardedAd

    init {
        rewardedAd.setListener(RewardedAdListener(this))
    }

    override fun show(activity: Activity, placement: String): Boolean {
        // Plays the ad only when the base show accepts and the ad is still held and ready;
        // otherwise returns false.
        return if (super.show(activity, placement)) {
            rewardedAd?.run {
                if (isReady) {
                    showAd()
                    return true
                }
            }
            return false
        } else {
            false
        }
    }

    override fun destroy() {
        rewardedAd?.apply {
            setListener(null)
            destroy()
        }
        rewardedAd = null
        super.destroy()
    }
}
