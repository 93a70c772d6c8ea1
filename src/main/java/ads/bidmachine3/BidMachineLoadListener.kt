/*
 * Turns the outcome of a BidMachine rewarded load into an AdResult on the Rx emitter. A failure
 * becomes a FailResult carrying the SDK message. A success builds an impression, a view tracker
 * and a BidMachineRewarded wrapper. The loader supplies config, clock, analytics, provider,
 * priority and session tracker, and the constructor's price is the fallback when the SDK reports
 * no auction price.
 */
package ads.bidmachine3

import ads.controller2.MediatedAd
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import app.ads.rewarded.RewardedViewTracker
import app.util.scaleDown
import com.lorrafen.ads.AdNetwork
import io.reactivex.SingleEmitter
import io.bidmachine.rewarded.RewardedAd
import io.bidmachine.rewarded.RewardedRequest
import io.bidmachine.rewarded.SimpleRewardedListener
import io.bidmachine.utils.BMError
import rewarded.dalvavel.RewardedDalvaVelParams

class BidMachineLoadListener(
    private val price: Double,
    private val config: BidMachineLoader,
    private val params: RewardedDalvaVelParams,
    private val timeout: Long,
    private val placement: String,
    private val ad: RewardedAd,
    private val request: RewardedRequest,
    private val callback: SingleEmitter<AdResult<MediatedAd>>
) : SimpleRewardedListener() {

    /**
     * A failure is sent through onSuccess rather than onError, so the Single completes normally
     * and callers tell outcomes apart by result type.
     */
    override fun onAdLoadFailed(ad: RewardedAd, error: BMError) {
        callback.onSuccess(
            AdResult.FailResult(
                network = config.adNetwork,
                adUnitId = placement,
                message = error.message
            )
        )
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // The scaled-down auction price takes precedence over the bid price passed in, which is
        // kept only when there is no auction result or no price.
        val price = ad.auctionResult?.price?.scaleDown() ?: this.price
        // The impression records BIDMACHINE_DALVAVEL, the loader's clock time and the creative id,
        // which is null when there is no auction result.
        val impression = AdImpressionImpl(
            config.config,
            params.impressionId,
            price,
            timeout,
            config.calendar.timeMillis,
            AdNetwork.BIDMACHINE_DALVAVEL,
            placement,
            ad.auctionResult?.creativeId
        )
        val tracker = RewardedViewTracker(impression, config.analytics)
        // The result's network comes from the provider adapter, while the impression uses the
        // fixed enum above.
        val adNetwork = (config.provider as BidMachineAdapter).adNetwork
        // The wrapper gets the constructor's RewardedAd (this.ad), not the callback argument, and
        // keeps the request so mediation win or loss can be reported later.
        callback.onSuccess(
            AdResult.SuccessResult(
                network = adNetwork,
                adUnitId = placement,
                price = price,
                priority = config.priority,
                ad = BidMachineRewarded(impression, tracker, this.ad, config.sessionTracker, request)
            )
        )
    }
}
