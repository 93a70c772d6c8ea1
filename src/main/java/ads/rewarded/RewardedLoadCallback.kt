/*
 * Finishes one rewarded DalvaVel load by emitting a single AdResult. Both failures and successes
 * go through onSuccess, so subscribers see load errors as FailResult values, never as stream
 * errors. On success, it builds an impression record, a view tracker for it, and a
 * RewardedAdAdapter wrapping the SDK ad.
 */
package ads.rewarded

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import ads.mediation.AdResult

import ads.controller2.MediatedAd

import ads.impression.AdImpressionImpl

import app.ads.rewarded.RewardedViewTracker

import io.reactivex.SingleEmitter

import rewarded.dalvavel.RewardedDalvaVelParams

/**
 * bidPrice and adUnitId come from the winning bid, and requestTime marks when loading began.
 * adapter supplies the config, clock, priority, network and session tracker.
 */
internal class RewardedLoadCallback(
    private val bidPrice: Double,
    private val requestTime: Long,
    private val adapter: RewardedLoader,
    private val params: RewardedDalvaVelParams,
    private val callback: SingleEmitter<AdResult<MediatedAd>>,
    private val adUnitId: String
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Keeps the SDK's error message and the ad unit id so the failure can be attributed.
        val result = AdResult.FailResult(adapter.adNetwork, adUnitId, adError.message)
        callback.onSuccess(result)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // Records both the request time and the load-finish time read from the adapter's calendar,
        // together with the SDK response id.
        val adImpression = AdImpressionImpl(
            adapter.config,
            params.impressionId,
            bidPrice,
            requestTime,
            adapter.calendar.timeMillis,
            AdNetwork.ADMOB_DALVAVEL,
            adUnitId,
            ad.responseInfo.responseId
        )
        val impressionTracker = RewardedViewTracker(adImpression, adapter.adUnitProvider)
        // The price reported is the bid price passed in, not a value read from the loaded ad.
        val result = AdResult.SuccessResult(
            network = adapter.adNetwork,
            adUnitId = adUnitId,
            price = bidPrice,
            priority = adapter.priority,
            ad = RewardedAdAdapter(adImpression, impressionTracker, ad, adapter.sessionTracker)
        )
        callback.onSuccess(result)
    }
}
