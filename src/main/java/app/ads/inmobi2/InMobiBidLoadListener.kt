/*
 * Receives InMobi interstitial load callbacks for one bid and turns the outcome into an AdResult
 * for the waiting Single. A failure yields a FailResult carrying the placement id and InMobi's
 * status message. A success builds impression metrics, wraps the loaded ad in an InMobiRewardedAd,
 * and emits a SuccessResult with the bid price and the bidder's priority. Both paths use
 * onSuccess, so this listener never sends an error to the Single.
 */
package app.ads.inmobi2

import ads.controller2.MediatedAd
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import app.ads.rewarded.RewardedViewTracker
import com.lorrafen.ads.AdNetwork
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import rewarded.dalvavel.RewardedDalvaVelParams
import io.reactivex.SingleEmitter

/**
 * The bidder supplies the network, config, clock, priority and session tracker that this listener
 * reads when building results.
 */
class InMobiBidLoadListener(
    private val price: Double,
    private val placementId: Long,
    private val expiry: Long,
    private val bidder: InMobiBidLoader,
    private val params: RewardedDalvaVelParams,
    private val callback: SingleEmitter<AdResult<MediatedAd>>
) : InterstitialAdEventListener() {

    override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
        // Both load callbacks skip all work when callback.isDisposed is true, so no result is built or
        // sent then.
        if (!callback.isDisposed) {
            val result = AdResult.FailResult(
                network = bidder.adNetwork,
                adUnitId = placementId.toString(),
                message = status.message
            )
            // A failed load is still delivered through onSuccess, so subscribers must check the
            // result's type instead of relying on onError.
            callback.onSuccess(result)
        }
    }

    override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
        if (!callback.isDisposed) {
            // Metrics carry the post-bid price and expiry, stamped with the current time; the
            // network here is INMOBI_DALVAVEL, while results use bidder.adNetwork.
            val metrics = AdImpressionImpl(
                adType = bidder.config,
                id = params.impressionId,
                revenue = price,
                startTime = expiry,
                endTime = bidder.calendar.timeMillis,
                network = AdNetwork.INMOBI_DALVAVEL,
                networkPlacement = placementId.toString(),
                creativeId = info.creativeID,
            )

            // Constructing InMobiRewardedAd sets an InterstitialEventForwarder as the ad's
            // listener, so later display events go there rather than to this load listener.
            val rewardedAd = InMobiRewardedAd(
                metrics = metrics,
                viewTracker = RewardedViewTracker(metrics, bidder.config4),
                rewarded = ad,
                sessionTracker = bidder.sessionTracker,
            )

            // The ad unit id is the placement id written in decimal, so placement 1234 becomes
            // "1234".
            val result = AdResult.SuccessResult(
                network = bidder.adNetwork,
                adUnitId = placementId.toString(),
                price = price,
                priority = bidder.priority,
                ad = rewardedAd
            )
            callback.onSuccess(result)
        }
    }
}
