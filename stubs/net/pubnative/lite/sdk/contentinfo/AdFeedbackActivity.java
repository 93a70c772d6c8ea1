// Stand-in for PubNative HyBid's ad feedback screen: it closes when its feedback URL is not valid.
package net.pubnative.lite.sdk.contentinfo;

import android.app.Activity;

public class AdFeedbackActivity extends Activity {
    public static void a(AdFeedbackActivity activity, boolean validUrl) {
        if (!validUrl) {
            activity.finish();
        }
    }
}
