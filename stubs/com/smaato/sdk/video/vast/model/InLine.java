// Stand-in for Smaato's VAST InLine model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class InLine {
    public static final class Builder {
        public String adServingId;
        public String description;
        public List creatives;
        public AdSystem adSystem;

        public Builder setAdServingId(String adServingId) {
            this.adServingId = adServingId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCreatives(List creatives) {
            this.creatives = creatives;
            return this;
        }

        public Builder setAdSystem(AdSystem adSystem) {
            this.adSystem = adSystem;
            return this;
        }
    }
}
