// Stand-in for Ogury's external consent: the TCF v2 consent string is kept.
package com.ogury.cm;

public final class OguryChoiceManagerExternal {
    private OguryChoiceManagerExternal() {
    }

    public static final class TcfV2 {
        static String consent;

        private TcfV2() {
        }

        public static void setConsent(String consentString) {
            consent = consentString;
        }
    }
}
