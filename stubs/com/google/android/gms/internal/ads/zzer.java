// Stand-in for Google Mobile Ads' internal tagged log (play-services-ads, obfuscated): an informational line.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzer {
    private zzer() {
    }

    public static void zzf(String tag, String message) {
        Log.i(tag, message);
    }
}
