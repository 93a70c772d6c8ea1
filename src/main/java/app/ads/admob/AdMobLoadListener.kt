/*
 * Turns AdMob callbacks for one post-bid banner request into a single AdResult for the Rx emitter.
 * A failure emits a FailResult that carries the SDK's error message. A load builds an impression
 * that uses the bid price as revenue. It pairs that impression with an interaction tracker and the
 * same AdView in an AdMobBannerAd, then emits a SuccessResult. The isLoading flag that is passed
 * in is cleared only on success.
 */
package app.ads.admob

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import app.banner.BannerAd
import app.banner.BannerPosition
import banner2.BannerInteractionTracker
import io.reactivex.SingleEmitter as u_2
import dalvavel.BannerDalvaVelParams
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [AdListener] for AdMob post-bid banner loading.
 */
internal class AdMobLoadListener(
    private val owner: AdMobBidRequester,
    private val params: BannerDalvaVelParams,
    private val adView: AdView,
    private val price: Double,
    private val requestTime: Long,
    private val adUnitId: String,
    private val sessionInfo: BannerPosition,
    private val isLoading: AtomicBoolean,
    private val callback: u_2<AdResult<BannerAd>>,
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback.onSuccess(
            AdResult.FailResult(
                owner.network,
                adUnitId,
                loadAdError.message
            )
        )
    }

    override fun onAdLoaded() {
        // endTime is read from owner.calendar when the load completes, so the impression spans
        // from the request to the load. creativeId is null when the view has no response info. The
        // impression names ADMOB_DALVAVEL, but the result names owner.provider.adNetwork.
        val impression = AdImpressionImpl(
            adType = owner.adUnitType,
            id = params.impressionId,
            revenue = price,
            startTime = requestTime,
            endTime = owner.calendar.timeMillis,
            network = AdNetwork.ADMOB_DALVAVEL,
            networkPlacement = adUnitId,
            creativeId = adView.responseInfo?.responseId
        )

        val tracker = BannerInteractionTracker(
            impression,
            sessionInfo,
            params.placement,
            di = owner.adCache
        )

        isLoading.set(false)
        callback.onSuccess(
            AdResult.SuccessResult(
                owner.provider.adNetwork,
                adUnitId,
                price,
                owner.priority,
                AdMobBannerAd(
                    adView,
                    impression,
                    tracker
                )
            )
        )
    }
}
