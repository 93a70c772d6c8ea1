package app.ads.inmobi

import ads.analytics.di.AdEventReporterDi
import app.delegates.primary.PrimaryServicesDelegate
import ads.interstitial.AdApi
import ads.mediation.AdResult
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import io.reactivex.Single

class InMobiDalvaVelLoader(appDependencies: PrimaryServicesDelegate) : BaseDalvaVelAdapter<InterstitialDalvaVelParams>(
    appDependencies.primaryServices,
    appDependencies.getEventTracker(),
    0
) {

    val bidFactory: AdEventReporterDi = appDependencies.getDelegate()

    override fun loadWith(
        adUnit: Pair<Double, Long>?,
        params: InterstitialDalvaVelParams,
        creationTime: Long
    ): Single<AdResult<AdApi>> {
        // A missing ad unit fails at once with an empty ad unit id and no load attempt.
        if (adUnit == null) {
            return Single.just(
                AdResult.FailResult(
                    network = adNetwork,
                    adUnitId = "",
                    errorMessage = "Unable to serve ad due to missing adUnit."
                )
            )
        }
        // The pair holds the bid first and the placement id second.
        val bid = adUnit.first
        val placementId = adUnit.second
        // Single.create defers the load until subscription; this loader is passed as origin.
        return Single.create(
            InterstitialLoadAction(
                loadParams = params,
                placementId = placementId,
                origin = this,
                bid = bid,
                creationTime = creationTime
            )
        )
    }
}
