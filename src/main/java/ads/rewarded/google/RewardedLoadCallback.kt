/*
 * Turns the Google load outcome into an AdResult and emits it on the Rx single. A failure becomes
 * a FailResult with the loader's network and the Google message. A success builds an impression, a
 * view tracker and a GoogleRewardedImpl, then wraps them in a SuccessResult priced at the bid cpm.
 * Both paths emit through onSuccess, so subscribers tell the outcomes apart by result type rather
 * than by an error signal.
 */
package ads.rewarded.google

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import ads.mediation.AdResult.FailResult
import ads.mediation.AdResult.SuccessResult
import app.ads.rewarded.RewardedViewTracker
import ads.controller2.MediatedAd
import io.reactivex.SingleEmitter
import rewarded.dalvavel.RewardedDalvaVelParams

internal class RewardedLoadCallback(
    private val cpm: Double,
    private val loadTime: Long,
    private val loader: RewardedLoader,
    private val params: RewardedDalvaVelParams,
    private val callback: SingleEmitter<AdResult<MediatedAd>>,
    private val adUnitId: String
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // If the subscriber has already disposed, the failure is dropped silently.
        if (callback.isDisposed) return

        val result = FailResult(
            network = loader.adNetwork,
            adUnitId = adUnitId,
            message = loadAdError.message
        )
        callback.onSuccess(result)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // A disposed subscriber gets nothing, and the loaded ad is never wrapped or tracked.
        if (callback.isDisposed) return

        // Duration runs from loadTime, the request time passed in, to the loader's clock at this
        // callback. For example, a request at 1000 and a callback at 1450 give 450 ms. Revenue is
        // the cpm taken from the ad unit pair.
        val impression = AdImpressionImpl(
            adType = loader.config,
            id = params.impressionId,
            revenue = cpm,
            startTime = loadTime,
            endTime = loader.calendar.timeMillis,
            network = AdNetwork.GOOGLE_AD_MANAGER_DALVAVEL,
            networkPlacement = adUnitId,
            creativeId = ad.responseInfo.responseId
        )
        val viewTracker = RewardedViewTracker(impression, loader.analytics)
        val mediatedAd = GoogleRewardedImpl(
            adImpression = impression,
            viewTracker = viewTracker,
            rewarded = ad,
            sessionTracker = loader.sessionTracker
        )
        // Requires the loader's provider to be a RewardedComponents for this cast to succeed.
        val result = SuccessResult(
            network = (loader.provider as RewardedComponents).adNetwork,
            adUnitId = adUnitId,
            price = cpm,
            priority = loader.priority,
            ad = mediatedAd
        )
        callback.onSuccess(result)
    }
}
