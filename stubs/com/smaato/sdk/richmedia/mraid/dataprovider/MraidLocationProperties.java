// Stand-in for Smaato's MRAID location properties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
    public final double latitude;
    public final double longitude;

    public MraidLocationProperties(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
