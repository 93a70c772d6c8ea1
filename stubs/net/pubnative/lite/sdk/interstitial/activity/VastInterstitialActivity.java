// Stand-in for PubNative HyBid's VAST interstitial screen: it notes when its close button shows.
package net.pubnative.lite.sdk.interstitial.activity;

import android.app.Activity;

public class VastInterstitialActivity extends Activity {
    public boolean closeButtonShown;

    public static void c(VastInterstitialActivity activity) {
        activity.closeButtonShown = true;
    }
}
