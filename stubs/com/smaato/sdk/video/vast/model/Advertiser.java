// Stand-in for Smaato's VAST Advertiser model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Advertiser {
    public static final class Builder {
        public String id;
        public String name;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
