// Stand-in for the MobileFuse SDK's banner ad: its refresh step counts the refreshes.
package com.mobilefuse.sdk;

public class MobileFuseBannerAd {
    public int refreshes;

    public static void b(MobileFuseBannerAd ad) {
        ad.refreshes++;
    }
}
