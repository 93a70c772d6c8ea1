// Stand-in for HyBid's banner view: a load answers with an ad, or a no-fill (empty zone id, or before
// initialisation); showing it counts the impression, on the main looper.
package net.pubnative.lite.sdk.views;

import android.content.Context;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.AdSize;

import standin.AdCallbacks;

public class HyBidAdView extends PNAdView {
    private final AdSize size;
    private boolean mediation;
    private boolean autoShowOnLoad = true;
    private Listener listener;
    private boolean loaded;

    public HyBidAdView(Context context, AdSize size) {
        super(context);
        this.size = size;
    }

    public void setMediation(boolean mediation) {
        this.mediation = mediation;
    }

    public void setAutoShowOnLoad(boolean autoShow) {
        autoShowOnLoad = autoShow;
    }

    public void load(String appToken, String zoneId, Listener listener) {
        this.listener = listener;
        AdCallbacks.post(() -> {
            if (this.listener == null) {
                return;
            }
            if (AdCallbacks.noFill(zoneId) || !HyBid.isInitialized()) {
                this.listener.onAdLoadFailed(new Exception("No fill for zone '" + zoneId + "'"));
                return;
            }
            loaded = true;
            this.listener.onAdLoaded();
            if (autoShowOnLoad) {
                show();
            }
        });
    }

    public void show() {
        AdCallbacks.post(() -> {
            if (loaded && listener != null) {
                listener.onAdImpression();
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
        removeAllViews();
    }
}
