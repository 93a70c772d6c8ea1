// Stand-in for the Vungle SDK's privacy settings: the GDPR and CCPA statuses are kept.
package com.vungle.warren;

public final class Vungle {
    static Consent consentStatus;
    static String consentMessageVersion;
    static Consent ccpaStatus;

    private Vungle() {
    }

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
        consentStatus = status;
        Vungle.consentMessageVersion = consentMessageVersion;
    }

    public static void updateCCPAStatus(Consent status) {
        ccpaStatus = status;
    }

    public enum Consent {
        OPTED_IN,
        OPTED_OUT
    }
}
