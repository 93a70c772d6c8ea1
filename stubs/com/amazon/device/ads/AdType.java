// Stand-in for Amazon APS ad types.
package com.amazon.device.ads;

public enum AdType {
    DISPLAY,
    INTERSTITIAL,
    VIDEO
}
