// Stand-in for Smaato's VAST Category model: its builder keeps what the reader sets.
package com.smaato.sdk.video.vast.model;

public final class Category {
    public static final class Builder {
        public String authority;

        public Builder setAuthority(String authority) {
            this.authority = authority;
            return this;
        }
    }
}
