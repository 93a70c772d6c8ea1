// Stand-in for Smaato's VAST Icon model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Icon {
    public static final class Builder {
        public String duration;
        public String offset;
        public Float pxRatio;
        public String yPosition;
        public Float height;
        public String apiFramework;
        public Float width;
        public IconClicks iconClicks;

        public Builder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public Builder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setYPosition(String yPosition) {
            this.yPosition = yPosition;
            return this;
        }

        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setIconClicks(IconClicks iconClicks) {
            this.iconClicks = iconClicks;
            return this;
        }
    }
}
