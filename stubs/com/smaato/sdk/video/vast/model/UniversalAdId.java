// Stand-in for Smaato's VAST UniversalAdId model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class UniversalAdId {
    public static final class Builder {
        public String idRegistry;
        public String value;
        public String idValue;

        public Builder setIdRegistry(String idRegistry) {
            this.idRegistry = idRegistry;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setIdValue(String idValue) {
            this.idValue = idValue;
            return this;
        }
    }
}
