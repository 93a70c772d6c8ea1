/*
 * Loads IronSource demand-only interstitials for the bidding base class, turning a bid of price
 * and instance into a Single driven by DemandOnlyLoadAction.
 */
package ads.ironsource2

import ads.forwarding.ForwardingProvider
import ads.interstitial.AdApi
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.di.AppComponent
import io.reactivex.Single

class IronSourceLoader(factory: ForwardingProvider) :
    BaseDalvaVelAdapter<InterstitialDalvaVelParams, AdApi, Any, IronSourceAdapter>(
        factory.source,
        factory.config(),
        0
    ) {

    val analytics: AppComponent = factory.analytics()

    override fun loadWith(
        bid: Pair<Double, Any>?,
        params: InterstitialDalvaVelParams,
        timeout: Long
    ): Single<AdResult<AdApi>> {
        // Without a bid no request is made, and the Single completes at once with a FailResult
        // whose ad unit id is empty.
        if (bid == null) {
            val reason = "Unable to serve ad due to missing adUnit."
            return Single.just(AdResult.FailResult(adNetwork, "", reason))
        }
        val price = bid.first
        // The bid's second value is turned into text to serve as the instance id.
        val placement = bid.second.toString()
        val action = DemandOnlyLoadAction(params, placement, this, price, timeout)
        return Single.create(action)
    }
}
