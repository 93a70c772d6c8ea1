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
import dv.u_2
import rewarded.dalvavel.RewardedDalvaVelParams

internal class RewardedLoadCallback(
    private val cpm: Double,
    private val loadTime: Long,
    private val loader: RewardedLoader,
    private val params: RewardedDalvaVelParams,
    private val callback: u_2<AdResult<MediatedAd>>,
    private val adUnitId: String
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Both callbacks return before building a result when f() is true.
        if (callback.f()) return

        val result = FailResult(
            network = loader.adNetwork,
            adUnitId = adUnitId,
            message = loadAdError.message
        )
        callback.b(result)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        if (callback.f()) return

        // The timestamp is taken when loading finishes, while loadTime is the request time passed
        // in by the loader.
        val impression = AdImpressionImpl(
            config = loader.config,
            impressionId = params.impressionId,
            impressionCpm = cpm,
            loadTime = loadTime,
            timeStamp = loader.calendar.currentTimeMillis(),
            network = AdNetwork.GOOGLE_AD_MANAGER_DALVAVEL,
            adUnitId = adUnitId,
            auctionId = ad.responseInfo.responseId
        )
        val viewTracker = RewardedViewTracker(impression, loader.analytics)
        // The full-screen callback is attached in this constructor.
        val mediatedAd = GoogleRewardedImpl(
            adImpression = impression,
            viewTracker = viewTracker,
            rewarded = ad,
            sessionTracker = loader.sessionTracker
        )
        val result = SuccessResult(
            network = (loader.provider as RewardedComponents).adNetwork,
            adUnitId = adUnitId,
            cpm = cpm,
            priority = loader.priority,
            ad = mediatedAd
        )
        callback.b(result)
    }
}
