// Stand-in for Smaato's VAST Wrapper model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Wrapper {
    public static final class Builder {
        public String blockedAdCategories;
        public Boolean followAdditionalWrappers;
        public List adVerifications;
        public Boolean allowMultipleAds;
        public List creatives;
        public String vastAdTagUri;
        public Boolean fallbackOnNoAd;

        public Builder setBlockedAdCategories(String blockedAdCategories) {
            this.blockedAdCategories = blockedAdCategories;
            return this;
        }

        public Builder setFollowAdditionalWrappers(Boolean followAdditionalWrappers) {
            this.followAdditionalWrappers = followAdditionalWrappers;
            return this;
        }

        public Builder setAdVerifications(List adVerifications) {
            this.adVerifications = adVerifications;
            return this;
        }

        public Builder setAllowMultipleAds(Boolean allowMultipleAds) {
            this.allowMultipleAds = allowMultipleAds;
            return this;
        }

        public Builder setCreatives(List creatives) {
            this.creatives = creatives;
            return this;
        }

        public Builder setVastAdTagUri(String vastAdTagUri) {
            this.vastAdTagUri = vastAdTagUri;
            return this;
        }

        public Builder setFallbackOnNoAd(Boolean fallbackOnNoAd) {
            this.fallbackOnNoAd = fallbackOnNoAd;
            return this;
        }
    }
}
