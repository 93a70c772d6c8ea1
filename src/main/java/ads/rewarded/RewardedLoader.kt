/*
 * Loads rewarded ads for the DalvaVel flow from a winning bid. It pulls session tracking and the
 * ad-unit delegate from the given DelegatingAdProvider. It then hands each load to a
 * RewardedLoadRequest wrapped in a Single.
 */
package ads.rewarded

import io.reactivex.Single

import evtania.AdDependencies

import ads.interstitial4.BaseDalvaVelAdapter

import ads.mediation.AdResult

import ads.controller2.MediatedAd

import decorator.DelegatingAdProvider

import rewarded.dalvavel.RewardedDalvaVelParams

import session.SessionManager

internal class RewardedLoader(
    adProvider: DelegatingAdProvider
) : BaseDalvaVelAdapter<RewardedDalvaVelParams, MediatedAd, Any, RewardedLoaderFactory>(
    adProvider.dependencies, adProvider.calendar, 1
) {

    /**
     * Read by RewardedLoadCallback to build each RewardedAdAdapter.
     */
    val sessionTracker: SessionManager = adProvider.sessionTracker
    /**
     * Passed to every RewardedViewTracker that RewardedLoadCallback creates.
     */
    val adUnitProvider: AdDependencies = adProvider.delegate

    override fun loadWith(bid: Pair<Double, Any>?, params: RewardedDalvaVelParams, timeout: Long): Single<AdResult<MediatedAd>> {
        // A missing bid ends at once with a FailResult and an empty ad unit id, so no SDK load is
        // attempted.
        if (bid == null) {
            return Single.just(AdResult.FailResult(adNetwork, adUnitId = "", message = "Unable to serve ad due to missing adUnit."))
        }

        val rewardedPrice = bid.first
        // The bid's second value is turned into the ad unit id with toString, whatever its type.
        val adUnitId = bid.second.toString()
        // Single.create defers the request until subscription, and each subscription starts a new
        // load.
        return Single.create(RewardedLoadRequest(params, adUnitId, this, rewardedPrice, timeout))
    }
}
