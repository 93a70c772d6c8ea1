// Stand-in for Google Mobile Ads' native ad options.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    final int adChoicesPlacement;
    final boolean requestMultipleImages;

    NativeAdOptions(Builder builder) {
        adChoicesPlacement = builder.adChoicesPlacement;
        requestMultipleImages = builder.requestMultipleImages;
    }

    public static final class Builder {
        private int adChoicesPlacement;
        private boolean requestMultipleImages;

        public Builder setAdChoicesPlacement(int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public Builder setRequestMultipleImages(boolean multiple) {
            requestMultipleImages = multiple;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
