package ads.rewarded



import ads.interstitial4.BaseDalvaVelAdapter

import ads.mediation.AdResult

import ads.controller2.MediatedAd

import ads.wrapper.AdProviderWrapper

import adunit.AdUnitProvider

import rewarded.dalvavel.RewardedDalvaVelParams

import session.SessionManager
import io.reactivex.Single

internal class RewardedLoader(
    adProvider: AdProviderWrapper
) : BaseDalvaVelAdapter<Double, RewardedDalvaVelParams, RewardedLoaderFactory>(
    adProvider.dependencies, adProvider.config, 1
) {

    /**
     * Exposed so load callbacks can pass them to each loaded ad's adapter and view tracker.
     */
    val sessionTracker: SessionManager = adProvider.sessionTracker
    val adUnitProvider: AdUnitProvider = adProvider.adUnitProvider

    override fun loadWith(bid: Pair<Double, String>?, params: RewardedDalvaVelParams, timeout: Long): Single<AdResult<MediatedAd>> {
        // Without a bid there is no ad unit to request, so the load fails at once with an empty
        // instance id.
        if (bid == null) {
            return Single.just(AdResult.FailResult(adNetwork, instanceId = "", message = "Unable to serve ad due to missing adUnit."))
        }

        val rewardedPrice = bid.first
        val adUnitId = bid.second
        return Single.create(RewardedLoadRequest(params, adUnitId, this, rewardedPrice, timeout))
    }
}
