/*
 * Loads BidMachine rewarded ads for the bidding base class: each loadWith call becomes a Single
 * driven by a RewardedLoadAction, which gets this loader for its clock, config and trackers.
 */
package ads.bidmachine3

import evtania.AdDependencies
import ads.controller2.MediatedAd
import ads.delegate.DelegatingServices
import ads.interstitial4.BaseDalvaVelAdapter
import ads.mediation.AdResult
import io.reactivex.Single
import rewarded.dalvavel.RewardedDalvaVelParams
import session.SessionManager

class BidMachineLoader(factory: DelegatingServices) :
    BaseDalvaVelAdapter<RewardedDalvaVelParams, MediatedAd, String, BidMachineAdapter>(
        factory.context as BidMachineAdapter,
        factory.calendar,
        1
    ) {

    val sessionTracker: SessionManager = factory.sessionTracker
    val analytics: AdDependencies = factory.delegate

    override fun loadWith(
        bid: Pair<Double, String>?,
        params: RewardedDalvaVelParams,
        timeout: Long
    ): Single<AdResult<MediatedAd>> {
        // With no bid the price is 0.0 and the placement an empty string, and the load still
        // starts.
        val price = if (bid != null) bid.first else 0.0
        val placement = bid?.second ?: ""
        return Single.create(RewardedLoadAction(params, price, this, timeout, placement))
    }
}
