/*
 * Turns Unity load callbacks into one AdResult on the emitter: a loaded placement becomes a
 * UnityRewardedAd with its impression data and view tracker, and a load failure becomes a
 * FailResult.
 */
package app.ads

import ads.controller2.MediatedAd
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import app.ads.rewarded.RewardedViewTracker
import com.lorrafen.ads.AdNetwork
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import io.reactivex.SingleEmitter
import rewarded.dalvavel.RewardedDalvaVelParams

internal class UnityLoadListener(
    private val price: Double,
    private val timeoutMs: Long,
    private val loader: UnityBidLoader,
    private val params: RewardedDalvaVelParams,
    private val emitter: SingleEmitter<AdResult<MediatedAd>>,
    private val adUnitId: String,
) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String?) {
        // endTime is the loader clock's current time, and revenue is the bid price.
        val impressionInteractor = AdImpressionImpl(
            adType = loader.config,
            id = params.impressionId,
            revenue = price,
            startTime = timeoutMs,
            endTime = loader.calendar.timeMillis,
            network = AdNetwork.UNITY_DALVAVEL,
            networkPlacement = adUnitId,
        )
        val viewTracker = RewardedViewTracker(impressionInteractor, loader.adConfig)

        // A null placementId becomes an empty ad unit id.
        val ad = UnityRewardedAd(
            impressionInteractor = impressionInteractor,
            viewTracker = viewTracker,
            sessionTracker = loader.sessionTracker,
            adUnitId = placementId.orEmpty()
        )

        // The network is read from the provider cast to UnityAdsSource, which throws if the
        // provider is another type.
        emitter.onSuccess(
            AdResult.SuccessResult(
                network = (loader.provider as UnityAdsSource).adNetwork,
                adUnitId = adUnitId,
                price = price,
                priority = loader.priority,
                ad = ad
            )
        )
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError?,
        message: String?
    ) {
        // Failures also go through onSuccess, so the Single never errors; the message is the
        // error's enum name, or empty when no error is given.
        emitter.onSuccess(
            AdResult.FailResult(
                network = loader.adNetwork,
                adUnitId = adUnitId,
                message = error?.name ?: ""
            )
        )
    }
}
