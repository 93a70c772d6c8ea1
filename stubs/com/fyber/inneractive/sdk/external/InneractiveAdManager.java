// Stand-in for Inneractive (DT Exchange)'s ad manager: the privacy settings and log level are kept.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    static boolean gdprConsent;
    static String gdprConsentString;
    static String usPrivacyString;
    static int logLevel;

    private InneractiveAdManager() {
    }

    public static void setGdprConsent(boolean consent) {
        gdprConsent = consent;
    }

    public static void setGdprConsentString(String consentString) {
        gdprConsentString = consentString;
    }

    public static void setUSPrivacyString(String value) {
        usPrivacyString = value;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
