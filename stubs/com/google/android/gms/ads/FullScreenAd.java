// Stand-in base of Google Mobile Ads' interstitial and rewarded ads: the load answers with an ad or a
// no-fill (empty ad unit id), a show runs the full-screen callbacks once, on the main looper.
package com.google.android.gms.ads;

import standin.AdCallbacks;

public abstract class FullScreenAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected static <AdT extends FullScreenAd> void load(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        AdCallbacks.post(() -> {
            if (AdCallbacks.noFill(adUnitId)) {
                callback.onAdFailedToLoad(LoadAdError.noFill(adUnitId));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad: showed, then reward (when given), then dismissed; an ad shows only once. */
    protected void present(Runnable reward) {
        AdCallbacks.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                }
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
