/*
 * Completes a pending load. On success it builds an impression record, an event reporter over that
 * record and a success result wrapping a new PubnativeInterstitial. It then clears the loading
 * flag and emits the result. On failure it emits a fail result instead.
 */
package app.interstitial

import com.lorrafen.ads.AdNetwork
import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import java.util.concurrent.atomic.AtomicBoolean
import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd

/**
 * Creates an item from [PubnativeInterstitial] when ad is ready to show.
 */
internal class InterstitialLoadCallback(
    private val adapter: PubnativeAdapter,
    private val params: InterstitialDalvaVelParams,
    private val price: Double,
    private val requestTime: Long,
    private val adUnitId: String,
    private val ad: HyBidInterstitialAd,
    private val listenerProxy: ListenerProxy,
    private val loading: AtomicBoolean,
    private val callback: io.reactivex.SingleEmitter<AdResult<AdApi>>
) : InterstitialListenerBase() {

    override fun onInterstitialLoaded() {
        // The load time is read from the adapter's calendar when this callback runs, so the
        // impression carries both request time and load time.
        val impression = AdImpressionImpl(
            adapter.config,
            params.impressionId,
            price,
            requestTime,
            adapter.calendar.timeMillis,
            AdNetwork.PUBNATIVE_DALVAVEL,
            adUnitId
        )

        val reporter = AdEventReporterImpl(impression, adapter.eventLogger)

        val result: AdResult<AdApi> = AdResult.SuccessResult(
            adapter.adNetwork,
            adUnitId,
            price,
            adapter.priority,
            PubnativeInterstitial(impression, reporter, ad, listenerProxy)
        )
        // The flag is cleared before emitting, so any code that onSuccess runs already finds it
        // false.
        loading.set(false)
        callback.onSuccess(result)
    }

    override fun onInterstitialLoadFailed(throwable: Throwable?) {
        // Failures still go through onSuccess as a FailResult value rather than a Single error. A
        // null throwable or message gives an empty reason.
        callback.onSuccess(
            AdResult.FailResult(
                adapter.adNetwork,
                adUnitId,
                throwable?.message.orEmpty()
            )
        )
    }
}
