/*
 * Turns the outcome of one banner load into a single AdResult on the emitter. A failure is emitted
 * as a FailResult value rather than as an error, so the Single still succeeds. On load it builds
 * the impression record and the interaction tracker, clears the shared loading flag, and emits a
 * SuccessResult holding a PubnativeBannerAd that wraps the same view and listener proxy.
 */
package ads.hybid

import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.BannerPosition
import banner2.BannerInteractionTracker
import com.lorrafen.ads.AdNetwork
import io.reactivex.SingleEmitter as u_2
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import net.pubnative.lite.sdk.views.HyBidAdView
import dalvavel.BannerDalvaVelParams
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Listener that handles the result of a banner load request.
 */
internal class PubnativeLoadCallback(
    private val requester: PubnativeRequester,
    private val params: BannerDalvaVelParams,
    private val price: Double,
    private val timestamp: Long,
    private val adUnitId: String,
    private val registration: BannerPosition,
    private val loading: AtomicBoolean,
    private val adView: HyBidAdView,
    private val listenerProxy: ListenerProxy,
    private val bannerContainer: BannerContainer,
    private val callback: u_2<AdResult<BannerAd>>
) : AdListenerAdapter() {

    override fun onAdLoadFailed(throwable: Throwable?) {
        // A null throwable or a null message yields an empty message string.
        callback.onSuccess(AdResult.FailResult(requester.adNetwork, adUnitId, throwable?.message.orEmpty()))
    }

    override fun onAdLoaded() {
        // Load time spans from the request timestamp to the calendar's current time; for example,
        // timestamp 1000 and now 1250 give start 1000 and end 1250.
        val adImpression = AdImpressionImpl(
            adType = requester.config,
            id = params.impressionId,
            revenue = price,
            startTime = timestamp,
            endTime = requester.calendar.timeMillis,
            network = AdNetwork.PUBNATIVE_DALVAVEL,
            networkPlacement = adUnitId
        )

        val tracker = BannerInteractionTracker(
            adData = adImpression,
            position = registration,
            placement = params.placement,
            di = requester.adapterConfig
        )

        // Reset only on this success path, before the result is emitted.
        loading.set(false)

        // Constructing the ad repoints listenerProxy at a BannerListener, so later proxy callbacks
        // go to that listener.
        callback.onSuccess(
            AdResult.SuccessResult(
                network = requester.provider.adNetwork,
                adUnitId = adUnitId,
                price = price,
                priority = requester.priority,
                ad = PubnativeBannerAd(
                    impression = adImpression,
                    tracker = tracker,
                    hyBidAdView = adView,
                    listenerProxy = listenerProxy,
                    bannerContainer = bannerContainer
                )
            )
        )
    }

}
