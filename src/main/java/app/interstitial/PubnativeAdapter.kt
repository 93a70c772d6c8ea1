/*
 * Loads Pubnative interstitials for the base adapter. A missing ad unit gives an immediate fail
 * result. Otherwise it returns a Single driven by LoadCallback with the unit's price and id. The
 * event logger and app token are taken from the services delegate at construction.
 */
package app.interstitial

import ads.interstitial4.BaseDalvaVelAdapter
import app.delegates.secondary.SecondaryServicesDelegate
import ads.pubnative.PubnativeConfigProvider
import ads.interstitial.AdApi
import ads.mediation.AdResult
import ads.rewarded.LoadCallback
import ads.interstitial4.InterstitialDalvaVelParams

internal class PubnativeAdapter(
    configProvider: SecondaryServicesDelegate
) : BaseDalvaVelAdapter<InterstitialDalvaVelParams, AdApi, Any, PubnativeAdSource>(configProvider.secondaryServices, configProvider.clock, 0) {

    val eventLogger = configProvider.delegate
    /**
     * Read once at construction; if the provider is not a PubnativeConfigProvider, construction
     * throws.
     */
    val adUnitId: String = run {
        (configProvider.secondaryServices.provider as PubnativeConfigProvider).config.appToken
    }

    override fun loadWith(
        adUnit: Pair<Double, Any>?,
        params: InterstitialDalvaVelParams,
        timeout: Long
    ): io.reactivex.Single<AdResult<AdApi>> {
        params as InterstitialDalvaVelParams

        // With no ad unit there is no id to report, so the fail result carries an empty one.
        return if (adUnit == null) {
            io.reactivex.Single.just(
                AdResult.FailResult(
                    adNetwork,
                    "",
                    "Unable to serve ad due to missing adUnit."
                )
            )
        } else {
            // adUnit pairs a price with a unit: (0.8, unit) loads with price 0.8, and the unit's
            // toString becomes the id.
            val price = adUnit.first
            val parsedUnitId = adUnit.second.toString()
            io.reactivex.Single.create<AdResult<AdApi>>(
                LoadCallback(
                    params,
                    this,
                    parsedUnitId,
                    price,
                    timeout
                )
            )
        }
    }
}
