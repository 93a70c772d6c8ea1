// Stand-in for MobileFuse's privacy preferences.
package com.mobilefuse.sdk.privacy;

public final class MobileFusePrivacyPreferences {
    final String usPrivacyConsentString;
    final String iabConsentString;
    final boolean subjectToGdpr;

    MobileFusePrivacyPreferences(Builder builder) {
        usPrivacyConsentString = builder.usPrivacyConsentString;
        iabConsentString = builder.iabConsentString;
        subjectToGdpr = builder.subjectToGdpr;
    }

    public static final class Builder {
        private String usPrivacyConsentString;
        private String iabConsentString;
        private boolean subjectToGdpr;

        public Builder setUsPrivacyConsentString(String value) {
            usPrivacyConsentString = value;
            return this;
        }

        public Builder setIabConsentString(String value) {
            iabConsentString = value;
            return this;
        }

        public Builder setSubjectToGdpr(boolean value) {
            subjectToGdpr = value;
            return this;
        }

        public MobileFusePrivacyPreferences build() {
            return new MobileFusePrivacyPreferences(this);
        }
    }
}
