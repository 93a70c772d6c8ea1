// Stand-in for Amazon APS' MRAID banner controller: its posted step that marks the banner's creative as shown.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public boolean shown;

    public static void s(DTBAdMRAIDBannerController controller) {
        controller.shown = true;
    }
}
