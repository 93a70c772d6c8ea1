// Stand-in for AppLovin MAX's ad formats (banner views, interstitial and rewarded ads).
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER,
    LEADER,
    INTERSTITIAL,
    REWARDED
}
