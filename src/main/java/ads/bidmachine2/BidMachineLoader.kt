package ads.bidmachine2

import ads.interstitial.AdApi
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import ads.postbidlog.PostBidLog
import ads.facade.DelegatingAdsComponent
import dv.t_2
import sv.c_2

internal class BidMachineLoader(component: DelegatingAdsComponent) : BaseDalvaVelAdapter<AdApi, BidMachineNetwork>(
    dispatcher = component.dispatcher,
    eventTracker = component.getEventTracker(),
    0
) {

    val analytics = component.getAnalytics()

    override fun loadWith(
        pair: Pair<Double, String>?,
        params: Any?,
        timeout: Long
    ): t_2<AdResult<AdApi>> {
        // params must be InterstitialDalvaVelParams; anything else, null included, throws here.
        val dalvaVelParams = params as InterstitialDalvaVelParams
        // A null pair falls back to price 0.0 and an empty placement.
        val price: Double = pair?.first ?: 0.0
        val placement: String = pair?.second ?: ""
        // only touches the log object
        PostBidLog.javaClass
        return c_2(InterstitialLoader(dalvaVelParams, price, this, timeout, placement))
    }
}
