// Stand-in for Smaato's VAST Extension model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Extension {
    public static final class Builder {
        public String type;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }
    }
}
