/*
 * Wraps a loaded RewardedAd as a RewardedImpl. It routes the SDK's full-screen events to
 * RewardedFullScreenCallback and reward events through a clearable listener wrapper. destroy
 * detaches both before releasing the ad.
 */
package ads.rewarded

import android.app.Activity

import app.ads.rewarded.RewardedViewTracker

import ads.impression.AdImpressionImpl

import com.lorrafen.ads.controller.rewarded.RewardedImpl
import com.google.android.gms.ads.rewarded.RewardedAd

import session.SessionManager

internal class RewardedAdAdapter(
    adImpression: AdImpressionImpl,
    adImpressionTracker: RewardedViewTracker,
    rewarded: RewardedAd,
    sessionTracker: SessionManager
) : RewardedImpl(
    adImpression, adImpressionTracker, sessionTracker
) {

    private var rewardedAd: RewardedAd? = rewarded

    /**
     * Runs before rewardListener is initialised, because initialisers run in declaration order.
     * The callback only stores this reference.
     */
    init {
        val callback = RewardedFullScreenCallback(this)
        rewardedAd?.fullScreenContentCallback = callback
    }

    private val rewardListener = UserEarnedRewardListenerWrapper(
        RewardListenerAdapter(this)
    )

    override fun show(activity: Activity, placement: String): Boolean {
        // The base class decides whether a show may go ahead. The SDK ad is shown only after it
        // returns true.
        return if (super.show(activity, placement)) {
            rewardedAd?.show(activity, rewardListener)
            true
        } else {
            false
        }
    }

    /**
     * Clears the SDK callback and the reward listener first, so events arriving after destroy
     * reach neither this adapter nor RewardListenerAdapter.
     */
    override fun destroy() {
        rewardedAd?.fullScreenContentCallback = null
        rewardListener.listener = null
        rewardedAd = null
        super.destroy()
    }
}
