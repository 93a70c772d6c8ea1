// Stand-in for the PubNative HyBid SDK: initialisation completes on the main looper (an app token is needed); settings are kept.
package net.pubnative.lite.sdk;

import android.app.Application;

import standin.AdCallbacks;

public final class HyBid {
    private static boolean initialized;
    static int htmlInterstitialSkipOffset;
    static int videoInterstitialSkipOffset;
    static boolean testMode;

    private HyBid() {
    }

    public static void initialize(String appToken, Application application, InitialisationListener listener) {
        AdCallbacks.post(() -> a(appToken, listener));
    }

    /** Ends initialisation once the device info is loaded: an app token is needed. */
    public static void a(String appToken, InitialisationListener listener) {
        initialized = !AdCallbacks.noFill(appToken);
        listener.onInitialisationFinished(initialized);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setHtmlInterstitialSkipOffset(int seconds) {
        htmlInterstitialSkipOffset = seconds;
    }

    public static void setVideoInterstitialSkipOffset(int seconds) {
        videoInterstitialSkipOffset = seconds;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }
}
