/*
 * Turns a priced ad unit into a single banner load result. A missing unit, or a listener without a
 * position, yields an immediate failure; otherwise a BannerFetchTask carries the request.
 */
package ads.admanager2

import app.providers.DelegatingProvider
import ads.mediation.AdResult
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import app.ads3.AdUnitType
import io.reactivex.Single

internal class BannerLoader(settings: DelegatingProvider) : BannerDalvaVelListenerBase<String, AdManagerFactory>(settings.sdk, settings.calendar) {

    val factory = settings.fallbackSettings
    val config2 = settings.networkConfig

    /** The ad type of the impressions, as the load listener names it. */
    val adType: AdUnitType get() = config

    override fun loadWith(adUnit: Pair<Double, String>?, params: BannerDalvaVelParams, requestTime: Long): Single<AdResult<app.banner.BannerAd>> {
        // A null pair fails with an empty ad unit id, because there is no id to report.
        if (adUnit == null) {
            return Single.just(AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit."))
        }
        val price = adUnit.first
        val adUnitId = adUnit.second
        val container = listener
        val position = container?.position
        // The load needs both the registered listener and its position, which is passed on to the
        // fetch task.
        if (container == null || position == null) {
            return Single.just(AdResult.FailResult(
                adNetwork,
                adUnitId,
                "Not registered."
            ))
        }
        val task = BannerFetchTask(container, this, adUnitId, params, price, requestTime, position)

        // Single.create runs the task only when a caller subscribes, so nothing is requested
        // before that.
        return Single.create(task)
    }
}
