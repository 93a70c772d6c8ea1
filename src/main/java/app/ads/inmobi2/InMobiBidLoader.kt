/*
 * Loads an InMobi rewarded ad for a price and placement picked by the base adapter's bidding. With
 * no price pair it returns an immediate FailResult. Otherwise it runs an InterstitialLoadTask
 * inside Single.create, which completes when the load listener reports back. The constructor casts
 * the provider's context to InMobiSdkProvider and throws if it is another type.
 */
package app.ads.inmobi2

import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.controller2.MediatedAd
import ads.interstitial4.BaseDalvaVelAdapter
import ads.mediation.AdResult
import ads.delegate.DelegatingServices
import io.reactivex.Single
import rewarded.dalvavel.RewardedDalvaVelParams

class InMobiBidLoader(
    configProvider: DelegatingServices
) : BaseDalvaVelAdapter<RewardedDalvaVelParams, MediatedAd, Any, InMobiSdkProvider>(
    configProvider.context as InMobiSdkProvider,
    configProvider.calendar,
    1,
) {

    /**
     * Exposed so InMobiBidLoadListener can pass them on to InMobiRewardedAd and
     * RewardedViewTracker.
     */
    val sessionTracker = configProvider.sessionTracker
    val config4 = configProvider.delegate

    override fun loadWith(
        priceInfo: Pair<Double, Any>?,
        params: RewardedDalvaVelParams,
        defaultExpiry: Long
    ): Single<AdResult<MediatedAd>> {
        return if (priceInfo == null) {
            Single.just(AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit."))
        } else {
            // The second element must be a Long; any other type throws ClassCastException on the
            // next line.
            val (price, placementId) = priceInfo
            val task = InterstitialLoadTask(params, placementId as Long, this@InMobiBidLoader, price, defaultExpiry)
            Single.create(task)
        }
    }
}
