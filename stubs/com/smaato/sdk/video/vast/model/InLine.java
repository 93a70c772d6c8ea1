// Stand-in for Smaato's VAST InLine model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class InLine {
    public static final class Builder {
        public String adServingId;
        public String description;

        public Builder setAdServingId(String adServingId) {
            this.adServingId = adServingId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
