// Stand-in for the MobileFuse SDK's full-screen content controller: it tells its listener when the ad is closed.
package com.mobilefuse.sdk.fullscreen;

public class BaseContentController {
    public boolean closed;

    public interface ContentListener {
        void onAdClosed();
    }

    public static void a(BaseContentController controller, ContentListener listener) {
        controller.closed = true;
        listener.onAdClosed();
    }
}
