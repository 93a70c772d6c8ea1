// Stand-in for Smaato's interstitial ad: its ad space.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
    public final String adSpaceId;

    public InterstitialAd(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
