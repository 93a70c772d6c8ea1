// Stand-in for Smaato's VAST VastBeacon model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class VastBeacon {
    public static final class Builder {
        public String id;
        public String uri;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
