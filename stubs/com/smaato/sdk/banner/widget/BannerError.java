// Stand-in for Smaato's banner errors.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
