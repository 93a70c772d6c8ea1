// Stand-in for Smaato's MRAID exposure properties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.graphics.Rect;

public class MraidExposureProperties {
    public final float exposedPercentage;
    public final Rect visibleRect;

    public MraidExposureProperties(float exposedPercentage, Rect visibleRect) {
        this.exposedPercentage = exposedPercentage;
        this.visibleRect = visibleRect;
    }
}
