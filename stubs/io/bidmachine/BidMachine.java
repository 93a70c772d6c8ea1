// Stand-in for the BidMachine SDK: initialisation completes on the main looper (a seller id is needed); settings are kept.
package io.bidmachine;

import android.content.Context;

import standin.AdCallbacks;

public final class BidMachine {
    private static boolean initialized;
    static boolean subjectToGdpr;
    static boolean consent;
    static String consentString;
    static String usPrivacyString;
    static boolean loggingEnabled;
    static boolean testMode;

    private BidMachine() {
    }

    public static void initialize(Context context, String sellerId, InitializationCallback callback) {
        AdCallbacks.post(() -> {
            initialized = !AdCallbacks.noFill(sellerId);
            if (initialized && callback != null) {
                callback.onInitialized();
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setSubjectToGDPR(Boolean subject) {
        subjectToGdpr = Boolean.TRUE.equals(subject);
    }

    public static void setConsentConfig(boolean hasConsent, String consentString) {
        consent = hasConsent;
        BidMachine.consentString = consentString;
    }

    public static void setUSPrivacyString(String value) {
        usPrivacyString = value;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
