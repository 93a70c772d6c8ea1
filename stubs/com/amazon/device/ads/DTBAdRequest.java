// Stand-in for Amazon APS' bid request: answers with a bid for its slot, or a no-fill (no slot, or no
// app key registered), on the main looper; nothing is fetched.
package com.amazon.device.ads;

import java.util.HashMap;
import java.util.Map;

import standin.AdCallbacks;

public class DTBAdRequest {
    private final Map<String, String> customTargets = new HashMap<>();
    private DTBAdSize size;
    public boolean autoRefreshStopped;

    // The request's posted step that stops its auto refresh.
    public static void b(DTBAdRequest request) {
        request.autoRefreshStopped = true;
    }

    public void putCustomTarget(String key, String value) {
        customTargets.put(key, value);
    }

    public void setSizes(DTBAdSize... sizes) {
        size = sizes.length == 0 ? null : sizes[0];
    }

    public void loadAd(DTBAdCallback callback) {
        DTBAdSize requested = size;
        Map<String, String> targets = new HashMap<>(customTargets);
        AdCallbacks.post(() -> {
            if (requested == null || AdCallbacks.noFill(requested.getSlotUUID()) || !AdRegistration.isInitialized()) {
                callback.onFailure(new AdError(AdError.NO_FILL, "No bid for " + requested));
            } else {
                callback.onSuccess(new DTBAdResponse(requested, targets));
            }
        });
    }
}
