// Stand-in for Google Mobile Ads' native ad: its headline is the ad unit that served it, it has no
// other assets, and its view reports the impression and clicks to the loader's listener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;

import standin.AdCallbacks;

public class NativeAd {
    private final String headline;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private AdListener listener;

    public NativeAd(String adUnitId, AdListener listener) {
        this.headline = adUnitId;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void destroy() {
        listener = null;
    }

    void report(boolean click) {
        AdCallbacks.post(() -> {
            if (listener == null) {
                return;
            }
            if (click) {
                listener.onAdClicked();
            } else {
                listener.onAdImpression();
            }
        });
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
