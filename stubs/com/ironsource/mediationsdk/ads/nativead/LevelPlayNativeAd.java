// Stand-in for IronSource LevelPlay's native ad: its posted step that destroys the ad.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
    public boolean destroyed;

    public static void d(LevelPlayNativeAd ad) {
        ad.destroyed = true;
    }
}
