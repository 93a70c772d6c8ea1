package ads.admanager2

import app.providers.DelegatingProvider
import ads.mediation.AdResult
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams

class BannerLoader(settings: DelegatingProvider) : BannerDalvaVelListenerBase(settings.sdk, settings.calendar) {

    val factory = settings.fallbackSettings
    val config2 = settings.networkConfig

    override fun loadWith(adUnit: Pair<Double, String>?, params: BannerDalvaVelParams, requestTime: Long): dv.t_2<AdResult<BannerAd>> {
        // A null ad unit fails at once with an empty unit id.
        if (adUnit == null) {
            return dv.t_2.g(AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit."))
        }
        // The pair holds the price first and the unit id second.
        val price = adUnit.first
        val adUnitId = adUnit.second
        val container = listener
        val position = container?.position
        // A registered listener and its position are both required before fetching.
        if (container == null || position == null) {
            return dv.t_2.g(AdResult.FailResult(
                adNetwork,
                adUnitId,
                "Not registered."
            ))
        }
        val task = BannerFetchTask(container, this, adUnitId, params, price, requestTime, position)

        return sv.c_2(task)
    }
}
