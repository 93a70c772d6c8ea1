package ads.unity

import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.ads.UnityAdsSource
import com.lorrafen.ads.AdNetwork
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Subscribing starts a Unity Ads load for the placement; the outcome comes back through the
 * emitter as a post-bid result.
 */
internal class UnityInterstitialLoader(
    private val placement: String,
    private val owner: BidProvider,
    private val params: InterstitialDalvaVelParams,
    private val price: Double,
    private val requestTime: Long
) : SingleOnSubscribe<AdResult<AdApi>> {

    override fun subscribe(emitter: SingleEmitter<AdResult<AdApi>>) {
        UnityAds.load(placement, object : IUnityAdsLoadListener {

            override fun onUnityAdsAdLoaded(placementId: String?) {
                // The bid price is the revenue; the impression spans the request and the load.
                val impression = AdImpressionImpl(
                    owner.config,
                    params.impressionId,
                    price,
                    requestTime,
                    owner.calendar.timeMillis,
                    AdNetwork.UNITY_DALVAVEL,
                    placement
                )
                val reporter = AdEventReporterImpl(impression, owner.analytics)
                emitter.onSuccess(
                    AdResult.SuccessResult(
                        network = (owner.provider as UnityAdsSource).adNetwork,
                        adUnitId = placement,
                        price = price,
                        priority = owner.priority,
                        ad = UnityInterstitial(impression, reporter, placement)
                    )
                )
            }

            override fun onUnityAdsFailedToLoad(
                placementId: String?,
                error: UnityAds.UnityAdsLoadError?,
                message: String?
            ) {
                emitter.onSuccess(
                    AdResult.FailResult(
                        network = owner.adNetwork,
                        adUnitId = placement,
                        message = error?.name ?: ""
                    )
                )
            }
        })
    }
}
