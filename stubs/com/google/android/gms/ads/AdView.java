// Stand-in for Google Mobile Ads' banner view: a plain View. A load answers with an ad, or a no-fill
// (empty ad unit id), on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.AdCallbacks;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private ResponseInfo responseInfo;
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Null until an ad is served in the view. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        String unitId = adUnitId;
        AdCallbacks.post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (AdCallbacks.noFill(unitId)) {
                listener.onAdFailedToLoad(LoadAdError.noFill(unitId));
                return;
            }
            responseInfo = new ResponseInfo();
            listener.onAdLoaded();
        });
    }

    public void destroy() {
        adListener = null;
        responseInfo = null;
        removeAllViews();
    }
}
