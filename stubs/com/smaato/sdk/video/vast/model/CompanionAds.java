// Stand-in for Smaato's VAST CompanionAds model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class CompanionAds {
    public static final class Builder {
        public CompanionAds.Required required;

        public Builder setRequired(CompanionAds.Required required) {
            this.required = required;
            return this;
        }
    }

    public enum Required {
        ALL,
        ANY,
        NONE
    }
}
