package ads.inmobi

import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import ads.mediation.AdResult
import ads.wrapper2.VariantAdProvider
import app.banner.BannerAd
import dv.t_2
import hw.i_2

internal class InMobiBannerLoader(
    provider: VariantAdProvider<InMobiComponent, BannerDalvaVelParams>
) : BannerDalvaVelListenerBase(provider.config, provider.adParams) {

    val dataSource = provider.dataSource

    override fun loadWith(
        adUnit: i_2<*, *, *>?,
        params: BannerDalvaVelParams,
        time: Long
    ): t_2<AdResult<BannerAd>> {
        // Without an ad unit the result fails at once with an empty placement id.
        if (adUnit == null) {
            val adResult = AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit.")
            return t_2.g(adResult)
        }
        // Fields c and d must be Numbers: c becomes the price and d the placement id, otherwise
        // ClassCastException.
        val price = (adUnit.c as Number).toDouble()
        val placementId = (adUnit.d as Number).toLong()
        // A container with a position must be registered before loading; otherwise the load fails
        // with the parsed placement id.
        val container = listener
        val bannerPosition = container?.position
        if (bannerPosition == null) {
            val adResult = AdResult.FailResult(adNetwork, placementId.toString(), "Not registered.")
            return t_2.g(adResult)
        }
        return sv.c_2(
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
