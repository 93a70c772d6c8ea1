// Stand-in for Amazon APS' bid response: the slot's size and the request's custom targets.
package com.amazon.device.ads;

import java.util.Map;

import standin.AdCallbacks;

public final class DTBAdResponse {
    private final String bidId = AdCallbacks.newId();
    private final DTBAdSize size;
    private final Map<String, String> customTargets;

    DTBAdResponse(DTBAdSize size, Map<String, String> customTargets) {
        this.size = size;
        this.customTargets = customTargets;
    }

    @Override
    public String toString() {
        return "DTBAdResponse(bid=" + bidId + ", " + size + ", targets=" + customTargets + ")";
    }
}
