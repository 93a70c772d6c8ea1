// Stand-in helper of AppLovin MAX's ads: one ad unit's request (its parameters) served through a
// one-network waterfall on the main looper; an empty ad unit id gets a no-fill.
package com.applovin.mediation;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import standin.AdCallbacks;

public final class MaxRequest {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();

    public MaxRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtraParameters.put(key, value);
    }

    /** Hands a served ad to served, then to the listener of the moment; a no-fill goes to the listener. */
    public void load(Supplier<? extends MaxAdListener> listener, Consumer<MaxAd> served) {
        long start = SystemClock.elapsedRealtime();
        AdCallbacks.post(() -> {
            boolean fill = !AdCallbacks.noFill(adUnitId);
            MaxAd ad = fill ? new MaxAd(adUnitId, new HashMap<>(extraParameters)) : null;
            Bundle credentials = new Bundle();
            credentials.putString("placement_id", adUnitId);
            MaxNetworkResponseInfo response = new MaxNetworkResponseInfo(
                    fill ? MaxNetworkResponseInfo.AdLoadState.AD_LOADED : MaxNetworkResponseInfo.AdLoadState.FAILED_TO_LOAD,
                    new MaxMediatedNetworkInfo(MaxAd.NETWORK_NAME), credentials, SystemClock.elapsedRealtime() - start);
            MaxAdWaterfallInfo waterfall = new MaxAdWaterfallInfo(ad, Collections.singletonList(response));
            MaxAdListener current = listener.get();
            if (ad == null) {
                if (current != null) {
                    current.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill", waterfall));
                }
                return;
            }
            ad.waterfall = waterfall;
            served.accept(ad);
            if (current != null) {
                current.onAdLoaded(ad);
            }
        });
    }
}
