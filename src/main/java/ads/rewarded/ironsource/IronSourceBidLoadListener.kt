/*
 * Receives the load outcome for one IronSource demand-only rewarded instance and turns it into an
 * AdResult for the waiting Single. On success it builds impression data, a view tracker and an
 * IronSourceRewardedAd from services on the owning IronSourceBidLoader, then emits a SuccessResult
 * carrying the bid price and loader priority. On failure it emits a FailResult holding only the
 * numeric error code. Both paths clear the shared loading flag before emitting, and both call
 * onSuccess, so the Single never errors and failures travel as values.
 */
package ads.rewarded.ironsource

import com.lorrafen.ads.AdNetwork
import com.ironsource.mediationsdk.logger.IronSourceError
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import ads.mediation.AdResult.FailResult
import ads.mediation.AdResult.SuccessResult
import ads.controller2.MediatedAd
import rewarded.dalvavel.RewardedDalvaVelParams
import app.ads.rewarded.RewardedViewTracker
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import app.ads.demandonly.InstanceRewardedVideoListener

internal class IronSourceBidLoadListener(
    instanceId: String,
    private val owner: IronSourceBidLoader,
    private val bidRequest: RewardedDalvaVelParams,
    private val price: Double,
    private val loadStartTime: Long,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdResult<MediatedAd>>
) : InstanceRewardedVideoListener(instanceId) {

    override fun onRewardedVideoAdLoadSuccess(instanceId: String) {
        // endTime is read when this callback fires, so endTime minus loadStartTime is the load
        // duration; for example, 1000 and 1800 give 800 ms. revenue is the price passed into the
        // listener.
        val impressionInfo = AdImpressionImpl(
            adType = owner.config,
            id = bidRequest.impressionId,
            revenue = price,
            startTime = loadStartTime,
            endTime = owner.calendar.timeMillis,
            network = AdNetwork.IRONSOURCE_DALVAVEL,
            networkPlacement = instanceId
        )

        val adTracker = RewardedViewTracker(
            impressionData = impressionInfo,
            di = owner.rewardedTypeResolver
        )

        // This cast throws ClassCastException if the loader's provider is any other type.
        val adNetwork = (owner.provider as IronSourceRewardedNetwork).adNetwork

        val priority = owner.priority

        // Constructing the ad registers its show-time listener in the global registry, so from
        // here on IronSource playback callbacks reach this ad.
        val ironSourceRewarded = IronSourceRewardedAd(
            impression = impressionInfo,
            tracker = adTracker,
            sessionTracker = owner.sessionTracker,
            instanceId = instanceId
        )

        val success =
            SuccessResult(
                network = adNetwork,
                adUnitId = instanceId,
                price = price,
                priority = priority,
                ad = ironSourceRewarded
            )
        // The flag is cleared before emitting, so code that runs synchronously inside onSuccess
        // already sees the load as finished.
        loading.set(false)
        callback.onSuccess(success)
    }

    override fun onRewardedVideoAdLoadFailed(instanceId: String, error: IronSourceError) {
        loading.set(false)
        // A failure still goes through onSuccess. Here the network comes from the loader itself,
        // while the success path reads it from the provider.
        callback.onSuccess(
            FailResult(
                network = owner.adNetwork,
                adUnitId = instanceId,
                message = error.errorCode.toString()
            )
        )
    }
}
