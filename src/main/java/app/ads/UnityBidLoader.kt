package app.ads

import evtania.AdDependencies
import analytics.config2.DelegatingConfigProvider
import ads.controller2.MediatedAd
import ads.interstitial4.BaseDalvaVelAdapter
import ads.mediation.AdResult
import dv.t_2
import rewarded.dalvavel.RewardedDalvaVelParams
import session.SessionManager

/**
 * Dalvavel loader for Unity Ads.
 */
class UnityBidLoader(source: DelegatingConfigProvider) :
    BaseDalvaVelAdapter<RewardedDalvaVelParams>(source.fallbackDelegate as UnityAdsSource, source.calendar, 1) {

    internal val adConfig: AdDependencies = source.adDependencies
    internal val sessionTracker: SessionManager = source.sessionTracker

    override fun loadAd(
        adUnit: Pair<Double, String>?,
        params: RewardedDalvaVelParams,
        timeoutMs: Long
    ): t_2<AdResult<MediatedAd>> {
        // A null adUnit fails at once with an empty unit id, and the SDK is never asked to load.
        return if (adUnit == null) {
            t_2.g<AdResult<MediatedAd>>(
                AdResult.FailResult(
                    adNetwork = adNetwork,
                    adUnitId = "",
                    message = "Unable to serve ad due to missing adUnit."
                )
            )
        } else {
            // In the pair, first is the price and second is the unit id. Both are handed to the
            // load action along with the timeout.
            val price = adUnit.first
            val adUnitId = adUnit.second
            sv.c_2<AdResult<MediatedAd>>(UnityAdLoadAction(adUnitId, this, params, price, timeoutMs))
        }
    }
}
