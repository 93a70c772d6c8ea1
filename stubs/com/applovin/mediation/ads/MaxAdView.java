// Stand-in for AppLovin MAX's banner view: a plain View whose loads are served by the stand-in waterfall.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxRequest;

import standin.AdCallbacks;

public class MaxAdView extends FrameLayout {
    private final MaxRequest request;
    private MaxAdViewAdListener listener;
    private MaxAdRequestListener requestListener;

    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        request = new MaxRequest(adUnitId);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRequestListener(MaxAdRequestListener listener) {
        requestListener = listener;
    }

    public void setExtraParameter(String key, String value) {
        request.setExtraParameter(key, value);
    }

    /** The stand-in loads only when asked, so there is no refresh to stop. */
    public void stopAutoRefresh() {
    }

    public void loadAd() {
        AdCallbacks.post(() -> {
            if (requestListener != null) {
                requestListener.onAdRequestStarted(request.getAdUnitId());
            }
        });
        request.load(() -> listener, served -> { });
    }

    public void destroy() {
        listener = null;
        requestListener = null;
        removeAllViews();
    }
}
