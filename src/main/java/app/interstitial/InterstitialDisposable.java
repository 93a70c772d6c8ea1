/*
 * Tears down a HyBid interstitial when RxJava cancels the subscription, but only if the shared
 * flag is set at that moment. The flag, the listener proxy and the ad are all supplied from
 * outside, so whoever holds the same AtomicBoolean controls whether cancel has any effect.
 */
package app.interstitial;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.functions.Cancellable;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;
import kotlin.jvm.internal.Intrinsics;


public final class InterstitialDisposable implements Cancellable {
    public final AtomicBoolean disposed;
    public final ListenerProxy listenerProxy;
    public final HyBidInterstitialAd interstitial;

    public InterstitialDisposable(AtomicBoolean atomicBoolean, ListenerProxy listenerProxy, HyBidInterstitialAd hyBidInterstitialAd) {
        this.disposed = atomicBoolean;
        this.listenerProxy = listenerProxy;
        this.interstitial = hyBidInterstitialAd;
    }

    @Override // io.reactivex.functions.Cancellable
    public final void cancel() {
        AtomicBoolean atomicBoolean = disposed;
        ListenerProxy listenerProxy = this.listenerProxy;
        HyBidInterstitialAd hyBidInterstitialAd = interstitial;
        Intrinsics.checkNotNullParameter(atomicBoolean, "$dispose");
        Intrinsics.checkNotNullParameter(listenerProxy, "$listenerProxy");
        Intrinsics.checkNotNullParameter(hyBidInterstitialAd, "$interstitial");
        // If the flag is false at cancel time, nothing happens: the proxy keeps its listener and
        // the ad is not destroyed.
        if (atomicBoolean.get()) {
            // The listener is cleared first, so the proxy already holds none by the time destroy
            // is called.
            listenerProxy.listener = null;
            hyBidInterstitialAd.destroy();
        }
    }
}
