/*
 * Adapts a loaded Google rewarded ad to the shared rewarded base. The base show decides whether a
 * show may go ahead, and only then is the Google ad shown with the reward listener. Full-screen
 * events reach this object through a callback bound at construction, and destroy unhooks both
 * callbacks before releasing the ad.
 */
package ads.rewarded.google

import android.app.Activity
import ads.impression.AdImpressionImpl
import ads.rewarded.UserEarnedRewardListenerWrapper
import app.ads.rewarded.RewardedViewTracker
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.google.android.gms.ads.rewarded.RewardedAd
import session.SessionManager

/**
 * Interface implementation for Google rewarded ad.
 */
internal class GoogleRewardedImpl(
    adImpression: AdImpressionImpl,
    viewTracker: RewardedViewTracker,
    rewarded: RewardedAd,
    sessionTracker: SessionManager
) : RewardedImpl(adImpression, viewTracker, sessionTracker) {

    /**
     * Nullable so destroy can drop it; a show after destroy then does nothing on the Google side.
     */
    private var rewardedAd: RewardedAd? = rewarded
    private val rewardListener = UserEarnedRewardListenerWrapper(RewardEarnedListener(this))

    init {
        // Bound in init so that events from the first show onward reach this object.
        rewarded.fullScreenContentCallback = RewardedFullScreenCallback(this)
    }

    override fun show(activity: Activity, placement: String): Boolean {
        return super.show(activity, placement)
            .also { success ->
                if (success) {
                    rewardedAd?.show(activity, rewardListener)
                }
            }
    }

    override fun destroy() {
        rewardedAd?.fullScreenContentCallback = null
        // Detaches the inner listener, so the wrapper no longer refers back to this object.
        rewardListener.listener = null
        rewardedAd = null
        super.destroy()
    }
}
