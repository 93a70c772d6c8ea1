package ads.hybid;

import functions.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import net.pubnative.lite.sdk.views.HyBidAdView;

import runtime.Kotlin;

/**
 * Cancel hook for a banner load that detaches the callback and destroys the view.
 */
public final class BannerCancelable implements Disposable {
    public final AtomicBoolean dispose;
    public final ListenerProxy listenerProxy;
    public final HyBidAdView adView;

    public BannerCancelable(AtomicBoolean atomicBoolean, ListenerProxy listenerProxy, HyBidAdView hyBidAdView) {
        this.dispose = atomicBoolean;
        this.listenerProxy = listenerProxy;
        this.adView = hyBidAdView;
    }

    @Override
    public final void cancel() {
        AtomicBoolean atomicBoolean = this.dispose;
        ListenerProxy listenerProxy = this.listenerProxy;
        HyBidAdView hyBidAdView = this.adView;
        Kotlin.checkParameterNotNull(atomicBoolean, "$dispose");
        Kotlin.checkParameterNotNull(listenerProxy, "$listenerProxy");
        Kotlin.checkParameterNotNull(hyBidAdView, "$hyBidAdView");
        // Does nothing once the shared flag is false.
        if (atomicBoolean.get()) {
            // The listener is cleared first, so SDK callbacks arriving during or after destroy
            // reach no one.
            listenerProxy.listener = null;
            hyBidAdView.destroy();
        }
    }
}
