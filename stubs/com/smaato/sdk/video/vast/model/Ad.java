// Stand-in for Smaato's VAST Ad model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Ad {
    public static final class Builder {
        public Boolean conditionalAd;
        public Integer sequence;
        public String adType;
        public String id;
        public InLine inLine;
        public Wrapper wrapper;

        public Builder setConditionalAd(Boolean conditionalAd) {
            this.conditionalAd = conditionalAd;
            return this;
        }

        public Builder setSequence(Integer sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder setAdType(String adType) {
            this.adType = adType;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setInLine(InLine inLine) {
            this.inLine = inLine;
            return this;
        }

        public Builder setWrapper(Wrapper wrapper) {
            this.wrapper = wrapper;
            return this;
        }
    }
}
