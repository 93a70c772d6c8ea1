// Stand-in for an ad served by AppLovin MAX. Its ad values are the extra parameters that its request
// carried, and its revenue is the request's "revenue" extra parameter (none: nothing is paid).
package com.applovin.mediation;

import java.util.Map;

import standin.AdCallbacks;

public final class MaxAd {
    public static final String NETWORK_NAME = "AppLovin";

    private final String adUnitId;
    private final Map<String, String> adValues;
    private final String creativeId = AdCallbacks.newId();
    MaxAdWaterfallInfo waterfall;

    MaxAd(String adUnitId, Map<String, String> requestExtras) {
        this.adUnitId = adUnitId;
        this.adValues = requestExtras;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return NETWORK_NAME;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    /** Empty: the ads are shown without a placement name. */
    public String getPlacement() {
        return "";
    }

    public double getRevenue() {
        try {
            return Double.parseDouble(adValues.get("revenue"));
        } catch (NullPointerException | NumberFormatException e) {
            return 0.0;
        }
    }

    /** The request's extra parameter under key, or empty when the request set none. */
    public String getAdValue(String key) {
        String value = adValues.get(key);
        return value == null ? "" : value;
    }

    public MaxAdWaterfallInfo getWaterfall() {
        return waterfall;
    }
}
