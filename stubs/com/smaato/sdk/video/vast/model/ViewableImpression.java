// Stand-in for Smaato's VAST ViewableImpression model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class ViewableImpression {
    public static final class Builder {
        public String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }
    }
}
