// Stand-in for Smaato's VAST Verification model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Verification {
    public static final class Builder {
        public String vendor;
        public String verificationParameters;

        public Builder setVendor(String vendor) {
            this.vendor = vendor;
            return this;
        }

        public Builder setVerificationParameters(String verificationParameters) {
            this.verificationParameters = verificationParameters;
            return this;
        }
    }
}
