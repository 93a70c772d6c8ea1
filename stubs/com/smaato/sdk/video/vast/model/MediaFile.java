// Stand-in for Smaato's VAST MediaFile model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class MediaFile {
    public static final class Builder {
        public Delivery delivery;
        public Boolean scalable;
        public Float width;
        public Integer bitrate;
        public Boolean maintainAspectRatio;
        public Integer maxBitrate;
        public String type;
        public String url;
        public String mediaType;
        public Integer minBitrate;
        public String id;
        public Integer fileSize;
        public String codec;
        public String apiFramework;
        public Float height;

        public Builder setDelivery(Delivery delivery) {
            this.delivery = delivery;
            return this;
        }

        public Builder setScalable(Boolean scalable) {
            this.scalable = scalable;
            return this;
        }

        public Builder setWidth(Float width) {
            this.width = width;
            return this;
        }

        public Builder setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            this.maintainAspectRatio = maintainAspectRatio;
            return this;
        }

        public Builder setMaxBitrate(Integer maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setMinBitrate(Integer minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public Builder setCodec(String codec) {
            this.codec = codec;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }
    }
}
