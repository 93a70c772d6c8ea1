package app.interstitial;

import java.util.concurrent.atomic.AtomicBoolean;

import iv.d_2;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;

import uw.l_2;

public final class InterstitialDisposable implements d_2 {
    public final AtomicBoolean disposed;
    public final ListenerProxy listenerProxy;
    public final HyBidInterstitialAd interstitial;

    public InterstitialDisposable(AtomicBoolean atomicBoolean, ListenerProxy listenerProxy, HyBidInterstitialAd hyBidInterstitialAd) {
        this.disposed = atomicBoolean;
        this.listenerProxy = listenerProxy;
        this.interstitial = hyBidInterstitialAd;
    }

    @Override // iv.d_2
    public final void cancel() {
        AtomicBoolean atomicBoolean = disposed;
        ListenerProxy listenerProxy = this.listenerProxy;
        HyBidInterstitialAd hyBidInterstitialAd = interstitial;
        l_2.f(atomicBoolean, "$dispose");
        l_2.f(listenerProxy, "$listenerProxy");
        l_2.f(hyBidInterstitialAd, "$interstitial");
        // Cleanup runs only while the shared flag is true. cancel never sets the flag, so repeated
        // calls repeat the cleanup.
        if (atomicBoolean.get()) {
            // The listener is cleared before destroy, so callbacks raised during destroy find no
            // listener on the proxy.
            listenerProxy.listener = null;
            hyBidInterstitialAd.destroy();
        }
    }
}
