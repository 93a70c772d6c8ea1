/*
 * Turns a priced ad unit into a lazy RxJava load for an interstitial. A missing ad unit yields an
 * immediate FailResult; otherwise the load runs through DalvaVelLoadOnSubscribe with this loader,
 * the unit id, the price and the request time.
 */
package app.ads.interstitial

import app.ads.adapter.DelegatingAdsComponent
import app.di.AppComponent
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import ads.interstitial.AdApi
import io.reactivex.Single

class DalvaVelLoader(avatar: DelegatingAdsComponent) : BaseDalvaVelAdapter<InterstitialDalvaVelParams, AdApi, String, DalvaVelFactory>(
    avatar.config,
    avatar.clock,
    0
) {

    val adSettings: AppComponent = avatar.delegate

    /**
     * params must be an InterstitialDalvaVelParams, or the cast throws. adUnit pairs a price with
     * an ad unit id, so (1.5, "id") bids 1.5 on that unit.
     */
    override fun loadWith(adUnit: Pair<Double, String>?, params: InterstitialDalvaVelParams, requestTime: Long): Single<AdResult<AdApi>> {
        return (params as InterstitialDalvaVelParams).let { interParams ->
            when {
                // No ad unit gives a ready FailResult with an empty adUnitId, emitted as a value
                // rather than an error.
                adUnit == null -> Single.just(
                    AdResult.FailResult(
                        network = adNetwork,
                        adUnitId = "",
                        message = "Unable to serve ad due to missing adUnit."
                    )
                )
                else -> {
                    val price = adUnit.component1().toDouble()
                    val adUnitId = adUnit.component2()

                    // Single.create defers the load until subscription, so each subscriber starts
                    // its own request.
                    Single.create<AdResult<AdApi>>(DalvaVelLoadOnSubscribe(interParams, adUnitId, this, price, requestTime))
                }
            }
        }
    }
}
