// Stand-in for the MobileFuse SDK's VAST ad renderer: its posted step that ends the rendering.
package com.mobilefuse.sdk.vast;

public class VastAdRenderer {
    public boolean ended;

    public static void e(VastAdRenderer renderer) {
        renderer.ended = true;
    }
}
