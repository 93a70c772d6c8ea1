/*
 * Loads InMobi interstitials for the bidding pipeline. Each ad unit is a (bid, placement id) pair,
 * and the load is wrapped in a Single whose listener emits either a fail or a success result.
 */
package app.ads.inmobi

import app.di.AppComponent
import app.delegates.primary.PrimaryServicesDelegate
import ads.interstitial.AdApi
import ads.mediation.AdResult
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import io.reactivex.Single

internal class InMobiDalvaVelLoader(appDependencies: PrimaryServicesDelegate) : BaseDalvaVelAdapter<InterstitialDalvaVelParams, AdApi, Any, InMobiInterstitialFactory>(
    appDependencies.primaryServices,
    appDependencies.clock,
    0
) {

    /**
     * Handed to the listener, which uses it to build each ad's event reporter.
     */
    val bidFactory: AppComponent = appDependencies.delegate

    override fun loadWith(
        adUnit: Pair<Double, Any>?,
        params: InterstitialDalvaVelParams,
        creationTime: Long
    ): Single<AdResult<AdApi>> {
        // Without an ad unit it emits a fail result at once, with an empty ad unit id.
        if (adUnit == null) {
            return Single.just(
                AdResult.FailResult(
                    network = adNetwork,
                    adUnitId = "",
                    message = "Unable to serve ad due to missing adUnit."
                )
            )
        }
        val bid = adUnit.first
        // The second value must be a Long placement id, or this cast throws.
        val placementId = adUnit.second as Long
        // Single.create defers the load until something subscribes.
        return Single.create(
            InterstitialLoadAction(
                params,
                placementId,
                this,
                bid,
                creationTime
            )
        )
    }
}
