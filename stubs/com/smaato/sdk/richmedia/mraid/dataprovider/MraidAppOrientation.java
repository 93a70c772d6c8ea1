// Stand-in for Smaato's MRAID app orientation.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAppOrientation {
    public final String orientation;
    public final boolean locked;

    public MraidAppOrientation(String orientation, boolean locked) {
        this.orientation = orientation;
        this.locked = locked;
    }
}
