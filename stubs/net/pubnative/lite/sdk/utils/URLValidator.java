// Stand-in for PubNative HyBid's URL validator, as far as its listener goes.
package net.pubnative.lite.sdk.utils;

public class URLValidator {
    public interface URLValidatorListener {
        void isValidURL(boolean isValid);
    }
}
