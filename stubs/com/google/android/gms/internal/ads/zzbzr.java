// Stand-in for Google Mobile Ads' internal client log (play-services-ads, obfuscated): an error line with its cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzr {
    private zzbzr() {
    }

    public static void zzh(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
