// Stand-in for the MobileFuse SDK's VAST ad renderer: its posted step that ends the rendering, and the views that cover the ad.
package com.mobilefuse.sdk.vast;

import java.util.List;

public class VastAdRenderer {
    public boolean ended;

    public static void e(VastAdRenderer renderer) {
        renderer.ended = true;
    }

    /** The views that cover the ad, as the view-tree inspector last reported them. */
    public List obstructions;

    public static void f(VastAdRenderer renderer, List obstructions) {
        renderer.obstructions = obstructions;
    }
}
