// Stand-in for Smaato's interstitial request failure.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    public final String adSpaceId;
    public final String message;

    public InterstitialRequestError(String adSpaceId, String message) {
        this.adSpaceId = adSpaceId;
        this.message = message;
    }
}
