// Stand-in for Smaato's VAST Creative model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Creative {
    public static final class Builder {
        public String adId;
        public String id;
        public Integer sequence;
        public Linear linear;

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setLinear(Linear linear) {
            this.linear = linear;
            return this;
        }
    }
}
