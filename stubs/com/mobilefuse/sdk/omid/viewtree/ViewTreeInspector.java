// Stand-in for the MobileFuse SDK's Open Measurement view-tree inspector, as far as its listener of the views that
// cover the ad.
package com.mobilefuse.sdk.omid.viewtree;

import java.util.List;

public class ViewTreeInspector {
    public interface ObstructionsChangeListener {
        void onChanged(List obstructions);
    }
}
