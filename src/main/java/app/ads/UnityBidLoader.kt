/*
 * Loads Unity rewarded ads for bidding: a missing ad unit yields an immediate failure result, and
 * otherwise loading is handed to UnityLoader inside a Single.
 */
package app.ads

import evtania.AdDependencies
import ads.delegate.DelegatingServices
import ads.controller2.MediatedAd
import ads.interstitial4.BaseDalvaVelAdapter
import ads.mediation.AdResult
import io.reactivex.Single
import rewarded.dalvavel.RewardedDalvaVelParams
import session.SessionManager

/**
 * Dalvavel loader for Unity Ads.
 */
class UnityBidLoader(source: DelegatingServices) :
    BaseDalvaVelAdapter<RewardedDalvaVelParams, MediatedAd, Any, UnityAdsSource>(source.context as UnityAdsSource, source.calendar, 1) {

    /**
     * Kept internal so the load listener can build view trackers and ads from them.
     */
    internal val adConfig: AdDependencies = source.delegate
    internal val sessionTracker: SessionManager = source.sessionTracker

    override fun loadWith(
        adUnit: Pair<Double, Any>?,
        params: RewardedDalvaVelParams,
        timeoutMs: Long
    ): Single<AdResult<MediatedAd>> {
        // A missing ad unit is reported as a FailResult emitted through success, so subscribers
        // never see an error here.
        return if (adUnit == null) {
            Single.just<AdResult<MediatedAd>>(
                AdResult.FailResult(
                    network = adNetwork,
                    adUnitId = "",
                    message = "Unable to serve ad due to missing adUnit."
                )
            )
        } else {
            val price = adUnit.first
            // The pair's first value is the price, and its second value, converted with toString,
            // is the ad unit id.
            val adUnitId = adUnit.second.toString()
            Single.create<AdResult<MediatedAd>>(UnityLoader(adUnitId, this, params, price, timeoutMs))
        }
    }
}
