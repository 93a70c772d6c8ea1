// Stand-in for Smaato's VAST Linear model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Linear {
    public static final class Builder {
        public String duration;
        public String skipOffset;
        public List mediaFiles;
        public List trackingEvents;
        public VideoClicks videoClicks;
        public List icons;

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setSkipOffset(String skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }

        public Builder setMediaFiles(List mediaFiles) {
            this.mediaFiles = mediaFiles;
            return this;
        }

        public Builder setTrackingEvents(List trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Builder setVideoClicks(VideoClicks videoClicks) {
            this.videoClicks = videoClicks;
            return this;
        }

        public Builder setIcons(List icons) {
            this.icons = icons;
            return this;
        }
    }
}
