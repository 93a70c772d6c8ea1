/*
 * Cancellable that destroys a MAX interstitial when its load subscription is cancelled, but only
 * while the shared dispose flag is still true; once that flag is false, cancelling leaves the ad
 * alive.
 */
package ads.applovin;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.functions.Cancellable;

public final class InterstitialDisposer implements Cancellable {
    public final AtomicBoolean dispose;
    public final MaxInterstitialAd interstitial;

    @Override
    public final void cancel() {
        if (dispose.get()) {
            interstitial.destroy();
        }
    }

    public InterstitialDisposer(AtomicBoolean dispose, MaxInterstitialAd interstitial) {
        this.dispose = dispose;
        this.interstitial = interstitial;
    }
}
