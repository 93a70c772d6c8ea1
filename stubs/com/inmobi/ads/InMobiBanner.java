// Stand-in for InMobi's banner: a plain View. A load answers with an ad, or a no-fill (no placement
// id, or before initialisation), on the main looper.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import standin.AdCallbacks;

public class InMobiBanner extends FrameLayout {
    private final long placementId;
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdCallbacks.post(() -> {
            BannerAdEventListener current = listener;
            if (current == null) {
                return;
            }
            if (placementId <= 0 || !InMobiSdk.isSDKInitialized()) {
                current.onAdLoadFailed(this, new InMobiAdRequestStatus("No fill for placement " + placementId));
            } else {
                current.onAdLoadSucceeded(this, new AdMetaInfo());
            }
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
