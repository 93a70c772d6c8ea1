// Stand-in for Smaato's client-side mediated interstitial loader and its lambda.
package com.smaato.sdk.interstitial.model.csm;

import java.util.Map;

public class InterstitialCsmAdLoader {
    /** Drops the pending load of that key. */
    public static void a(String key, Map pending) {
        pending.remove(key);
    }
}
