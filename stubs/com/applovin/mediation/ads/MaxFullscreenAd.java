// Stand-in base of AppLovin MAX's interstitial and rewarded ads: a show of a loaded ad fires displayed,
// revenue paid, the reward (rewarded ads) and hidden, on the main looper.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRequest;

import standin.AdCallbacks;

public abstract class MaxFullscreenAd {
    private final MaxRequest request;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    protected MaxFullscreenAd(String adUnitId) {
        request = new MaxRequest(adUnitId);
    }

    protected void setAdListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        request.setExtraParameter(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        request.setLocalExtraParameter(key, value);
    }

    public void loadAd() {
        request.load(() -> listener, served -> ad = served);
    }

    public boolean isReady() {
        return ad != null;
    }

    /** Does nothing when no ad is ready, as the callers check isReady first. */
    public void showAd() {
        AdCallbacks.post(() -> {
            MaxAd shown = ad;
            ad = null;
            if (shown == null) {
                return;
            }
            if (listener != null) {
                listener.onAdDisplayed(shown);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(shown);
            }
            reward(listener, shown);
            if (listener != null) {
                listener.onAdHidden(shown);
            }
        });
    }

    protected void reward(MaxAdListener listener, MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        ad = null;
    }
}
