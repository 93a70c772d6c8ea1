// Stand-in for HyBid's interstitial: a show fires impression then dismissed, on the main looper.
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
