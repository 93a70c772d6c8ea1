// Stand-in for Smaato's VAST Linear model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Linear {
    public static final class Builder {
        public String duration;
        public String skipOffset;

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setSkipOffset(String skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }
    }
}
