// Stand-in for Smaato's VAST JavaScriptResource model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class JavaScriptResource {
    public static final class Builder {
        public String uri;
        public String apiFramework;
        public String browserOptional;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }

        public Builder setBrowserOptional(String browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }
    }
}
