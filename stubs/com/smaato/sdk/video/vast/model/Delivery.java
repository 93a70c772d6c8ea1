// Stand-in for Smaato's VAST media file delivery kinds.
package com.smaato.sdk.video.vast.model;

public enum Delivery {
    STREAMING,
    PROGRESSIVE
}
