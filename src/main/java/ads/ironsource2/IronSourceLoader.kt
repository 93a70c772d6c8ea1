package ads.ironsource2

import ads.forwarding.ForwardingProvider
import ads.interstitial.AdApi
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.di.AppComponent
import dv.t_2

class IronSourceLoader(factory: ForwardingProvider) :
    BaseDalvaVelAdapter<InterstitialDalvaVelParams, IronSourceAdapter>(
        factory.source,
        factory.config(),
        0
    ) {

    val analytics: AppComponent = factory.analytics()

    override fun createAd(
        bid: hw.i_2<Double, String>?,
        params: InterstitialDalvaVelParams,
        timeout: Long
    ): t_2<AdResult<AdApi>> {
        // Without a bid there is no instance id to load, so a fail result with an empty placement
        // is returned at once.
        if (bid == null) {
            val reason = "Unable to serve ad due to missing adUnit."
            return t_2.g(AdResult.FailResult(adNetwork, "", reason))
        }
        val price = bid.c
        // bid.d serves as the instance id for the demand-only load.
        val placement = bid.d
        val action = DemandOnlyLoadAction(params, placement, this, price, timeout)
        return sv.c_2(action)
    }
}
