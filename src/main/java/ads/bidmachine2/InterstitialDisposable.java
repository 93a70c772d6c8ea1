/*
 * Detaches the interstitial's listener when the Single that owns the load is cancelled. The flag
 * is created by InterstitialLoader and is also passed to BidMachineLoadListener.
 */
package ads.bidmachine2;

import io.bidmachine.interstitial.InterstitialAd;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;


public final class InterstitialDisposable implements Cancellable {

    public final AtomicBoolean dispose;

    public final InterstitialAd interstitial;

    public InterstitialDisposable(AtomicBoolean atomicBoolean, InterstitialAd interstitialAd) {
        this.dispose = atomicBoolean;
        this.interstitial = interstitialAd;
    }

    @Override
    public final void cancel() {

        AtomicBoolean atomicBoolean = this.dispose;

        InterstitialAd interstitialAd = this.interstitial;

        Intrinsics.checkNotNullParameter(atomicBoolean, "$dispose");

        Intrinsics.checkNotNullParameter(interstitialAd, "$interstitial");

        // The listener is cleared only while the shared flag still reads true. Once the flag is
        // false, cancel leaves the listener in place.
        if (atomicBoolean.get()) {
            interstitialAd.setListener(null);
        }
    }

}
