package ads.bidmachine3

import evtania.AdDependencies
import ads.controller2.MediatedAd
import ads.delegate.DelegatingServices
import ads.interstitial4.BaseDalvaVelAdapter
import ads.mediation.AdResult
import dv.t_2
import rewarded.dalvavel.RewardedDalvaVelParams
import session.SessionManager

class BidMachineLoader(factory: DelegatingServices) :
    BaseDalvaVelAdapter<RewardedDalvaVelParams, BidMachineAdapter>(
        factory.context as BidMachineAdapter,
        factory.config(),
        1
    ) {

    val sessionTracker: SessionManager = factory.sessionTracker()
    val analytics: AdDependencies = factory.analytics()

    override fun createAd(
        bid: hw.i_2<Double, String>?,
        params: RewardedDalvaVelParams,
        timeout: Long
    ): t_2<AdResult<MediatedAd>> {
        // With no bid, the price is 0.0 and the placement empty, and loading still goes ahead.
        val price = if (bid != null) bid.c else 0.0
        val placement = bid?.d ?: ""
        // The actual load is deferred into RewardedLoadAction, which receives this loader as its
        // config.
        return sv.c_2(RewardedLoadAction(params, price, this, timeout, placement))
    }
}
