// Stand-in for AppLovin MAX's waterfall info: the networks tried for one load, and the ad served.
package com.applovin.mediation;

import java.util.List;

public final class MaxAdWaterfallInfo {
    private final MaxAd loadedAd;
    private final List<MaxNetworkResponseInfo> networkResponses;

    public MaxAdWaterfallInfo(MaxAd loadedAd, List<MaxNetworkResponseInfo> networkResponses) {
        this.loadedAd = loadedAd;
        this.networkResponses = networkResponses;
    }

    public MaxAd getLoadedAd() {
        return loadedAd;
    }

    public List<MaxNetworkResponseInfo> getNetworkResponses() {
        return networkResponses;
    }
}
