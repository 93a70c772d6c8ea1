// Stand-in for Google Mobile Ads' load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(NO_FILL, "No fill for ad unit '" + adUnitId + "'");
    }
}
