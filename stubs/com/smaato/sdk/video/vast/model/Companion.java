// Stand-in for Smaato's VAST Companion model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Companion {
    public static final class Builder {
        public String apiFramework;
        public Float pxRatio;
        public List trackingEvents;
        public String altText;
        public Float assetWidth;
        public Float expandedHeight;
        public String renderingMode;
        public String adSlotID;

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setPxRatio(Float pxRatio) {
            this.pxRatio = pxRatio;
            return this;
        }

        public Builder setTrackingEvents(List trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public Builder setAltText(String altText) {
            this.altText = altText;
            return this;
        }

        public Builder setAssetWidth(Float assetWidth) {
            this.assetWidth = assetWidth;
            return this;
        }

        public Builder setExpandedHeight(Float expandedHeight) {
            this.expandedHeight = expandedHeight;
            return this;
        }

        public Builder setRenderingMode(String renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }

        public Builder setAdSlotID(String adSlotID) {
            this.adSlotID = adSlotID;
            return this;
        }
    }
}
