package app.ads.admob

import ads.mediation.AdResult
import app.ads3.AdUnitType
import com.lorrafen.ads.AdNetwork
import ads.wrapper2.VariantAdProvider
import app.banner.BannerAd
import app.banner.BannerContainer
import io.reactivex.Single as t_2
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import io.reactivex.internal.operators.single.SingleCreate as c_2

/**
 * [BannerDalvaVelListenerBase] implementation for AdMob Post-Bid.
 */
internal class AdMobBidRequester(adProvider: VariantAdProvider) : BannerDalvaVelListenerBase<Any, AdMobBidAdapter>(
    adProvider.config as AdMobBidAdapter,
    adProvider.adUnitType
) {
    val adCache = adProvider.adCache
    val registry = adProvider.registry

    /**
     * The banner container registered through setListener, null until then.
     */
    private val bannerContainer: BannerContainer?
        get() = listener

    /** The ad network that answers, as the load listener names it. */
    val network: AdNetwork get() = adNetwork

    /** The ad type of the impressions, as the load listener names it. */
    val adUnitType: AdUnitType get() = config

    /**
     * A null adUnit or a missing banner container or position fails at once, without a network
     * request.
     */
    override fun loadWith(adUnit: Pair<Double, Any>?, params: BannerDalvaVelParams, timeoutSec: Long): t_2<AdResult<BannerAd>> {
        if (adUnit == null) {
            // No ad unit id is known here, so the failure carries an empty one.
            return t_2.just(AdResult.FailResult(network, "", "Unable to serve ad due to missing adUnit."))
        }

        val price = adUnit.first
        val adUnitId: String = adUnit.second.toString()
        val container = bannerContainer
        val position = container?.position
        if (container == null || position == null) {
            return t_2.just(AdResult.FailResult(network, adUnitId, "Not registered."))
        }

        // The loader gets timeoutSec unchanged, in seconds.
        val loader = AdMobLoader(container, this, adUnitId, params, price, timeoutSec, position)
        return c_2(loader)
    }
}
