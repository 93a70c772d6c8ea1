package app.ads.admob

import ads.mediation.AdResult
import ads.wrapper2.VariantAdProvider
import app.banner.BannerAd
import dv.t_2
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import sv.c_2

/**
 * [BannerDalvaVelListenerBase] implementation for AdMob Post-Bid.
 */
class AdMobBidRequester(adProvider: VariantAdProvider) : BannerDalvaVelListenerBase<AdMobBidAdapter>(
    adProvider.config as AdMobBidAdapter,
    adProvider.adUnitType
) {
    val adCache = adProvider.adCache
    val registry = adProvider.registry

    /**
     * A null adUnit or a missing banner container or position fails at once, without a network
     * request.
     */
    override fun loadWith(adUnit: Pair<Double, String>?, params: BannerDalvaVelParams, timeoutSec: Long): t_2<AdResult<BannerAd>> {
        if (adUnit == null) {
            // No ad unit id is known here, so the failure carries an empty one.
            return t_2.g(AdResult.Failure(network, "", "Unable to serve ad due to missing adUnit."))
        }

        val price = adUnit.first
        val adUnitId: String = adUnit.second
        val container = bannerContainer
        val position = container?.position
        if (container == null || position == null) {
            return t_2.g(AdResult.Failure(network, adUnitId, "Not registered."))
        }

        // The loader gets timeoutSec unchanged, in seconds.
        val loader = AdMobLoader(container, this, adUnitId, params, price, timeoutSec, position)
        return c_2(loader)
    }
}
