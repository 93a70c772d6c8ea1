// Stand-in for Smaato's VAST AdParameters model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class AdParameters {
    public static final class Builder {
        public Boolean xmlEncoded;
        public String parameters;

        public Builder setXmlEncoded(Boolean xmlEncoded) {
            this.xmlEncoded = xmlEncoded;
            return this;
        }

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
