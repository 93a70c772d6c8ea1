package ads.rewarded

import hw.i_2

import dv.t_2

import sv.c_2

import ads.interstitial4.BaseDalvaVelAdapter

import ads.mediation.AdResult

import ads.controller2.MediatedAd

import ads.wrapper.AdProviderWrapper

import adunit.AdUnitProvider

import rewarded.dalvavel.RewardedDalvaVelParams

import session.SessionManager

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

    override fun loadWith(bid: i_2<Double, String>?, params: RewardedDalvaVelParams, timeout: Long): t_2<AdResult<MediatedAd>> {
        // Without a bid there is no ad unit to request, so the load fails at once with an empty
        // instance id.
        if (bid == null) {
            return t_2.g(AdResult.FailResult(adNetwork, instanceId = "", message = "Unable to serve ad due to missing adUnit."))
        }

        val rewardedPrice = bid.c
        val adUnitId = bid.d
        return c_2(RewardedLoadRequest(params, adUnitId, this, rewardedPrice, timeout))
    }
}
