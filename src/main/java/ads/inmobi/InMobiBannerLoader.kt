/*
 * Turns a bid-selected ad unit into an InMobi banner load. loadWith checks the pair of price and
 * placement, then checks that a container is registered, and hands the work to an InMobiBidTask
 * inside Single.create. Input problems come back as a FailResult emitted as a value, not as a
 * Single error.
 */
package ads.inmobi

import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import ads.mediation.AdResult
import ads.wrapper2.VariantAdProvider
import app.banner.BannerAd
import io.reactivex.Single as t_2

internal class InMobiBannerLoader(
    provider: VariantAdProvider
) : BannerDalvaVelListenerBase<Any, InMobiComponent>(provider.config as InMobiComponent, provider.adParams) {

    val dataSource = provider.dataSource

    override fun loadWith(
        adUnit: Pair<Double, Any>?,
        params: BannerDalvaVelParams,
        time: Long
    ): t_2<AdResult<BannerAd>> {
        // No unit means no placement is known, so the failure carries an empty id.
        if (adUnit == null) {
            val adResult = AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit.")
            return t_2.just(adResult)
        }
        val price = adUnit.first
        // The second element must be a Number; any other type throws ClassCastException here
        // instead of becoming a FailResult.
        val placementId = (adUnit.second as Number).toLong()
        val container = listener
        val bannerPosition = container?.position
        // A container without a position counts as unregistered, and the load stops before any
        // request is made.
        if (bannerPosition == null) {
            val adResult = AdResult.FailResult(adNetwork, placementId.toString(), "Not registered.")
            return t_2.just(adResult)
        }
        return t_2.create(
            InMobiBidTask(
                listener = container!!,
                placementId = placementId,
                loader = this,
                params = params,
                price = price,
                cacheSpotTime = time,
                bannerPosition = bannerPosition,
            )
        )
    }
}
