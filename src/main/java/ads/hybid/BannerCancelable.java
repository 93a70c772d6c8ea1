/*
 * Tears down a pending HyBid banner load when its Rx Single is cancelled. If the shared flag is
 * still true, it clears the proxy's listener and destroys the ad view. The flag, proxy and view
 * are the same objects BannerLoader creates for that one load.
 */
package ads.hybid;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.atomic.AtomicBoolean;

import net.pubnative.lite.sdk.views.HyBidAdView;
import kotlin.jvm.internal.Intrinsics;


public final class BannerCancelable implements Cancellable {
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
        Intrinsics.checkNotNullParameter(atomicBoolean, "$dispose");
        Intrinsics.checkNotNullParameter(listenerProxy, "$listenerProxy");
        Intrinsics.checkNotNullParameter(hyBidAdView, "$hyBidAdView");
        // While the flag is false, cancel does nothing and the view is left as it is.
        if (atomicBoolean.get()) {
            listenerProxy.listener = null;
            hyBidAdView.destroy();
        }
    }
}
