/*
 * Adapts BidMachine interstitials to the BaseDalvaVelAdapter flow. loadWith unpacks the optional
 * price and placement pair, then returns a Single built from an InterstitialLoader.
 */
package ads.bidmachine2

import ads.interstitial.AdApi
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import ads.postbidlog.PostBidLog
import ads.facade.DelegatingAdsComponent
import io.reactivex.Single
import app.di.AppComponent

internal class BidMachineLoader(component: DelegatingAdsComponent) : BaseDalvaVelAdapter<InterstitialDalvaVelParams, AdApi, String, BidMachineNetwork>(
    component.dispatcher,
    component.clock,
    0
) {

    /**
     * The whole component is kept as the analytics that BidMachineLoadListener hands to each event
     * reporter.
     */
    val analytics: AppComponent = component

    override fun loadWith(
        pair: Pair<Double, String>?,
        params: InterstitialDalvaVelParams,
        timeout: Long
    ): Single<AdResult<AdApi>> {
        // params must be InterstitialDalvaVelParams; anything else, null included, throws here.
        val dalvaVelParams = params as InterstitialDalvaVelParams
        // A null pair gives a price of 0.0 and an empty placement.
        val price: Double = pair?.first ?: 0.0
        val placement: String = pair?.second ?: ""
        // only touches the log object
        PostBidLog.javaClass
        return Single.create(InterstitialLoader(dalvaVelParams, price, this, timeout, placement))
    }
}
