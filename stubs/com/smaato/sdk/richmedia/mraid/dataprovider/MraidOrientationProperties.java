// Stand-in for Smaato's MRAID orientation properties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
    public final boolean allowOrientationChange;
    public final String forceOrientation;

    public MraidOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }
}
