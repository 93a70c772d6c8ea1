/*
 * Loads Google rewarded ads for one price step. Given the chosen (cpm, ad unit id) pair, it
 * returns a Single that runs a load task; with no pair, it returns an immediate failure result.
 * The load callback reads sessionTracker, analytics, calendar and provider back from this loader.
 */
package ads.rewarded.google

import ads.interstitial4.BaseDalvaVelAdapter
import ads.delegate.DelegatingServices
import ads.mediation.AdResult
import ads.mediation.AdResult.FailResult
import ads.controller2.MediatedAd
import io.reactivex.Single
import rewarded.dalvavel.RewardedDalvaVelParams

internal class RewardedLoader(
    services: DelegatingServices
) : BaseDalvaVelAdapter<RewardedDalvaVelParams, MediatedAd, String, RewardedComponents>(
    provider = services.context as RewardedComponents,
    calendar = services.calendar,
    adType = 1
) {

    /**
     * Exposed for RewardedLoadCallback, which passes them to each ad and view tracker it builds.
     */
    val sessionTracker = services.sessionTracker
    val analytics = services.delegate

    override fun loadWith(
        adUnit: Pair<Double, String>?,
        params: RewardedDalvaVelParams,
        requestTime: Long
    ): Single<AdResult<MediatedAd>> {
        // A null pair becomes a FailResult with an empty ad unit id, not a Single error.
        if (adUnit == null) {
            val result = FailResult(
                network = adNetwork,
                adUnitId = "",
                message = "Unable to serve ad due to missing adUnit."
            )
            return Single.just(result)
        }

        // The ad unit pairs the price with the ad unit id.
        val cpm = adUnit.first
        val adUnitId = adUnit.second
        val task = RewardedAdLoadTask(
            params,
            adUnitId,
            this,
            cpm,
            requestTime
        )
        return Single.create(task)
    }

}
