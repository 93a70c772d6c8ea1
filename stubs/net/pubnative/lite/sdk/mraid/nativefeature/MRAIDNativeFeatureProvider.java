// Stand-in for PubNative HyBid's MRAID native features: the end of a stored picture's media scan is logged.
package net.pubnative.lite.sdk.mraid.nativefeature;

import android.net.Uri;
import android.util.Log;

public class MRAIDNativeFeatureProvider {
    public static void b(Uri uri, String path) {
        Log.d("MRAIDNativeFeatureProvider", uri == null ? "Media scan failed for " + path : "Media scanned: " + path + " -> " + uri);
    }
}
