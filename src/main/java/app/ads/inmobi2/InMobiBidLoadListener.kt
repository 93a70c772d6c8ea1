package app.ads.inmobi2

import ads.controller2.MediatedAd
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import app.ads.rewarded.RewardedViewTracker
import com.lorrafen.ads.AdNetwork
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import rewarded.dalvavel.RewardedDalvaVelParams
import sv.c_2

class InMobiBidLoadListener(
    private val price: Double,
    private val placementId: Long,
    private val expiry: Long,
    private val bidder: InMobiBidLoader,
    private val params: RewardedDalvaVelParams,
    private val callback: c_2.a_2<AdResult<MediatedAd>>
) : InterstitialAdEventListener() {

    override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
        // Both load callbacks skip all work when callback.f() is true, so no result is built or
        // sent then.
        if (!callback.f()) {
            val result = AdResult.FailResult(
                network = bidder.adNetwork,
                placement = placementId.toString(),
                message = status.message
            )
            callback.b(result)
        }
    }

    override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
        if (!callback.f()) {
            // Metrics carry the post-bid price and expiry, stamped with the current time; the
            // network here is INMOBI_DALVAVEL, while results use bidder.adNetwork.
            val metrics = AdImpressionImpl(
                config = bidder.config,
                adid = params.impressionId,
                price = price,
                expiry = expiry,
                creationTime = bidder.calendar.now(),
                network = AdNetwork.INMOBI_DALVAVEL,
                adUnit = placementId.toString(),
                creativeId = info.creativeID,
            )

            // Wrapping the loaded ad points its listener at InterstitialEventForwarder, so display
            // events go to the wrapper, not here.
            val rewardedAd = InMobiRewardedAd(
                metrics = metrics,
                viewTracker = RewardedViewTracker(metrics, bidder.config4),
                rewarded = ad,
                sessionTracker = bidder.sessionTracker,
            )

            val result = AdResult.SuccessResult(
                network = bidder.adNetwork,
                placement = placementId.toString(),
                price = price,
                priority = bidder.priority,
                mediatedAd = rewardedAd
            )
            callback.b(result)
        }
    }
}
