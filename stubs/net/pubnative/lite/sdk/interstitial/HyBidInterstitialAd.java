// Stand-in for HyBid's interstitial: a load of a named zone is filled, an empty one gets a no-fill; a show
// fires impression then dismissed, on the main looper.
package net.pubnative.lite.sdk.interstitial;

import android.content.Context;

import standin.AdCallbacks;

public class HyBidInterstitialAd {
    private final String zoneId;
    private Listener listener;

    public HyBidInterstitialAd(Context context, String zoneId, Listener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** A zone id that names nothing gets a no-fill; any other zone is filled. */
    public void load() {
        AdCallbacks.post(() -> {
            if (listener == null) {
                return;
            }
            if (AdCallbacks.noFill(zoneId)) {
                listener.onInterstitialLoadFailed(new Exception("No fill"));
            } else {
                listener.onInterstitialLoaded();
            }
        });
    }

    public void show() {
        AdCallbacks.post(() -> {
            if (listener != null) {
                listener.onInterstitialImpression();
            }
            if (listener != null) {
                listener.onInterstitialDismissed();
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface Listener {
        void onInterstitialLoaded();

        void onInterstitialLoadFailed(Throwable error);

        void onInterstitialImpression();

        void onInterstitialDismissed();

        void onInterstitialClick();
    }
}
