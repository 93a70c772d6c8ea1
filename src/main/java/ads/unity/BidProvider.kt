package ads.unity

import ads.interstitial.AdApi
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.ads.UnityAdsSource
import app.di.AppComponent
import app.di.delegate.DelegatingProvider
import io.reactivex.Single

/**
 * Post-bid loader for Unity Ads interstitials.
 */
class BidProvider(provider: DelegatingProvider) :
    BaseDalvaVelAdapter<InterstitialDalvaVelParams, AdApi, Any, UnityAdsSource>(
        provider.locator as UnityAdsSource,
        provider.clock,
        0
    ) {

    /**
     * The component the loaded ads report their events to.
     */
    val analytics: AppComponent = provider.delegate

    override fun loadWith(
        adUnit: Pair<Double, Any>?,
        params: InterstitialDalvaVelParams,
        startTimeMs: Long
    ): Single<AdResult<AdApi>> {
        // Without an ad unit there is no placement to load, so a fail result with an empty
        // placement is returned at once.
        if (adUnit == null) {
            return Single.just(
                AdResult.FailResult(
                    network = adNetwork,
                    adUnitId = "",
                    message = "Unable to serve ad due to missing adUnit."
                )
            )
        }
        // The pair is the price and the Unity placement id.
        val price = adUnit.first
        val placement = adUnit.second.toString()
        return Single.create(UnityInterstitialLoader(placement, this, params, price, startTimeMs))
    }
}
