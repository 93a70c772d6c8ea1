// Stand-in for Amazon APS ad formats, as the switch map in ads/support/AdTypeMapping numbers them (the first three, then the sixth).
package com.amazon.device.ads;

public enum AdFormat {
    BANNER,
    MREC,
    LEADERBOARD,
    INTERSTITIAL,
    REWARDED,
    VIDEO
}
