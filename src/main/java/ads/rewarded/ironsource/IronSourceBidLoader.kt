/*
 * Loads IronSource demand-only rewarded ads for a bid. Each call gets an optional location pair
 * and returns a Single. With no location the Single fails at once. Otherwise the Single runs a
 * RewardedLoadTask built from the request, the pair's stringified second element, this loader, the
 * pair's Double first element and the timeout. The loader also exposes the session tracker and
 * dependency resolver that IronSourceBidLoadListener reads through its owner reference.
 */
package ads.rewarded.ironsource

import ads.delegate.DelegatingServices
import evtania.AdDependencies
import ads.interstitial4.BaseDalvaVelAdapter
import ads.mediation.AdResult
import ads.mediation.AdResult.FailResult
import ads.controller2.MediatedAd
import rewarded.dalvavel.RewardedDalvaVelParams
import io.reactivex.Single
import session.SessionManager

/**
 * The services context is cast to IronSourceRewardedNetwork when the base class is constructed, so
 * building this loader throws if the context is any other type.
 */
internal class IronSourceBidLoader(services: DelegatingServices) : BaseDalvaVelAdapter<RewardedDalvaVelParams, MediatedAd, Any, IronSourceRewardedNetwork>(
    provider = services.context as IronSourceRewardedNetwork,
    calendar = services.calendar,
    1
) {

    /**
     * Read by IronSourceBidLoadListener to build each IronSourceRewardedAd.
     */
    val sessionTracker: SessionManager = services.sessionTracker

    /**
     * Handed by IronSourceBidLoadListener to RewardedViewTracker as its di.
     */
    val rewardedTypeResolver: AdDependencies = services.delegate

    override fun loadWith(location: Pair<Double, Any>?, params: RewardedDalvaVelParams, timeout: Long): Single<AdResult<MediatedAd>> {
        // Any params type other than RewardedDalvaVelParams throws ClassCastException.
        val bidRequest: RewardedDalvaVelParams = params as RewardedDalvaVelParams

        // A null location means there is no ad unit. The result is an already-completed Single
        // holding a FailResult with an empty unit id, and no IronSource load starts.
        return if (location == null) {
            Single.just(
                FailResult(
                    network = adNetwork,
                    message = "Unable to serve ad due to missing adUnit.",
                    adUnitId = ""
                )
            )
        } else {
            with(location) {
                val taskFactory = RewardedLoadTask(
                    bidRequest,
                    second.toString(),
                    this@IronSourceBidLoader,
                    first,
                    timeout
                )
                // Single.create runs the task on each subscribe, so every subscriber triggers its
                // own load with the same task object.
                Single.create(taskFactory)
            }
        }
    }

}
