package ads.admob2

import ads.interstitial.AdApi
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.di.delegate.DelegatingProvider
import dv.t_2
import sv.c_2

/**
 * Construction throws ClassCastException if the provider's locator is not an AdMobConfigProvider.
 */
internal class AdMobAdapter2(
    provider: DelegatingProvider,
) : BaseDalvaVelAdapter<InterstitialDalvaVelParams>(provider.locator as AdMobConfigProvider, provider.eventTracker, 0) {

    val bidCache = provider.delegate

    override fun load(
        adUnit: Pair<Double, String>?,
        params: InterstitialDalvaVelParams,
        timestamp: Long,
    ): t_2<AdResult<AdApi>> {
        // A null adUnit fails immediately, without any SDK request.
        return when (adUnit) {
            null -> t_2.g(
                AdResult.FailResult<AdApi>(
                    ad_network = adNetwork,
                    placement = "",
                    reason = "Unable to serve ad due to missing adUnit.",
                )
            )
            else -> {
                // The pair holds the bid price first and the ad unit id second. For example, (1.5,
                // "x") loads unit "x" at price 1.5.
                val price = adUnit.first
                val adUnitId = adUnit.second
                c_2(
                    InterstitialLoader(
                        params = params,
                        adUnitId = adUnitId,
                        adapter = this@AdMobAdapter2,
                        price = price,
                        timestamp = timestamp,
                    )
                )
            }
        }
    }

}
