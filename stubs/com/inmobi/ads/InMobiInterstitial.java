// Stand-in for InMobi's interstitial (also its rewarded placements). A load answers with an ad, or a
// no-fill (no placement id, or before initialisation); a show fires displayed, rewards unlocked and
// dismissed, on the main looper.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;

import standin.AdCallbacks;

public class InMobiInterstitial {
    private final long placementId;
    private InterstitialAdEventListener listener;
    private AdMetaInfo loaded;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdCallbacks.post(() -> {
            if (placementId <= 0 || !InMobiSdk.isSDKInitialized()) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus("No fill for placement " + placementId));
            } else {
                loaded = new AdMetaInfo();
                listener.onAdLoadSucceeded(this, loaded);
            }
        });
    }

    public void show() {
        AdCallbacks.post(() -> {
            AdMetaInfo info = loaded;
            loaded = null;
            if (info == null) {
                listener.onAdDisplayFailed(this);
                return;
            }
            listener.onAdDisplayed(this, info);
            listener.onRewardsUnlocked(this, new HashMap<>());
            listener.onAdDismissed(this);
        });
    }
}
