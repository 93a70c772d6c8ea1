// Stand-in for the MobileFuse SDK's extended ad controller, as far as its close listener.
package com.mobilefuse.sdk.ad.rendering;

public class ExtendedController {
    public interface AdCloseListener {
        void onAdClosed();
    }
}
