// Stand-in for Smaato's VAST IconClicks model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class IconClicks {
    public static final class Builder {
        public String iconClickThrough;

        public Builder setIconClickThrough(String iconClickThrough) {
            this.iconClickThrough = iconClickThrough;
            return this;
        }
    }
}
