// Stand-in for Smaato's VAST Tracking model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public final String url;
    public final VastEvent vastEvent;

    public Tracking(String url, VastEvent vastEvent) {
        this.url = url;
        this.vastEvent = vastEvent;
    }

    public static final class Builder {
        public String offset;
        public String url;
        public VastEvent vastEvent;

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setVastEvent(VastEvent vastEvent) {
            this.vastEvent = vastEvent;
            return this;
        }
    }
}
