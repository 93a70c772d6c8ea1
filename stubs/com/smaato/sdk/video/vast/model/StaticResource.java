// Stand-in for Smaato's VAST StaticResource model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class StaticResource {
    public static final class Builder {
        public String uri;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
