// Stand-in for PubNative HyBid's interstitial screen: a click URL that the validator accepts opens in the browser.
package net.pubnative.lite.sdk.interstitial.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class HyBidInterstitialActivity extends Activity {
    public static void a(HyBidInterstitialActivity activity, String url, boolean isValid) {
        if (isValid) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
