// Stand-in for Smaato's rewarded ad: its ad space.
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
    public final String adSpaceId;

    public RewardedInterstitialAd(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
