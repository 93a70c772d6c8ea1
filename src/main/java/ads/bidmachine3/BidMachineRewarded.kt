/*
 * Adapts a loaded BidMachine rewarded ad to the app's RewardedImpl: the base class decides whether
 * showing is allowed, and this class then drives the SDK ad. A RewardedListener set at
 * construction turns SDK callbacks into state changes, and the kept request reports mediation win
 * or loss.
 */
package ads.bidmachine3

import ads.impression.AdImpressionImpl
import android.app.Activity
import app.ads.rewarded.RewardedViewTracker
import com.lorrafen.ads.controller.rewarded.RewardedImpl
import io.bidmachine.AdRequest
import io.bidmachine.rewarded.RewardedAd
import io.bidmachine.rewarded.RewardedRequest
import session.SessionManager

class BidMachineRewarded(
    impression: AdImpressionImpl,
    impressionCounter: RewardedViewTracker,
    rewardedAd: RewardedAd,
    sessionTracker: SessionManager,
    request: RewardedRequest
) : RewardedImpl(impression, impressionCounter, sessionTracker) {

    private val request: AdRequest<*, *, *> = request

    private var rewardedAd: RewardedAd? = rewardedAd

    init {
        val listener = RewardedListener(this)
        this.rewardedAd?.setListener(listener)
    }

    override fun show(activity: Activity, placement: String): Boolean {
        val success = super.show(activity, placement)
        // The SDK ad is shown only when the base show returned true.
        if (success) rewardedAd?.show()
        return success
    }

    override fun destroy() {
        rewardedAd?.destroy()
        // Clearing the field makes later show calls skip the SDK.
        rewardedAd = null
        super.destroy()
    }

    override fun isReady(): Boolean {
        request.notifyMediationWin()
        return super.isReady()
    }

    override fun isLoading(): Boolean {
        request.notifyMediationLoss()
        return true
    }
}
