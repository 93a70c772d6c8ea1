package ads.rewarded

import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.interstitial.InterstitialDisposable
import app.interstitial.InterstitialLoadCallback
import app.interstitial.ListenerProxy
import app.interstitial.PubnativeAdapter
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean
import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd

/**
 * Subscribing starts one HyBid interstitial load for the zone adUnitId, and InterstitialLoadCallback
 * reports its outcome through the emitter.
 */
internal class LoadCallback(
    private val params: InterstitialDalvaVelParams,
    private val adapter: PubnativeAdapter,
    private val adUnitId: String,
    private val price: Double,
    private val requestTime: Long
) : SingleOnSubscribe<AdResult<AdApi>> {

    override fun subscribe(emitter: SingleEmitter<AdResult<AdApi>>) {
        // Starts true and is shared by the callback (cleared on load) and the cancellable, which
        // detaches the listener only while it is still true.
        val loading = AtomicBoolean(true)
        val listenerProxy = ListenerProxy()
        val ad = HyBidInterstitialAd(params.activity, adUnitId, listenerProxy)
        listenerProxy.listener = InterstitialLoadCallback(
            adapter, params, price, requestTime, adUnitId, ad, listenerProxy, loading, emitter
        )
        // Registered before load, so a dispose during loading still detaches the listener.
        emitter.setCancellable(InterstitialDisposable(loading, listenerProxy, ad))
        ad.load()
    }
}
