// Stand-in for Smaato's VAST VideoClicks model: its builder keeps the click-through url.
package com.smaato.sdk.video.vast.model;

public final class VideoClicks {
    public static final class Builder {
        public String clickThrough;

        public Builder setClickThrough(String clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }
    }
}
