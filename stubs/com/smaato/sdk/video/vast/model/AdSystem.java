// Stand-in for Smaato's VAST AdSystem model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class AdSystem {
    public static final class Builder {
        public String serverName;
        public String version;

        public Builder setServerName(String serverName) {
            this.serverName = serverName;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
