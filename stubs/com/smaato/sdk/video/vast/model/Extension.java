// Stand-in for Smaato's VAST Extension model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

import java.util.List;

public final class Extension {
    public static final class Builder {
        public String type;
        public List adVerifications;

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setAdVerifications(List adVerifications) {
            this.adVerifications = adVerifications;
            return this;
        }
    }
}
