// Stand-in for the MobileFuse SDK's MRAID ad renderer: its step run when the ad is closed.
package com.mobilefuse.sdk.mraid;

public class MraidAdRenderer {
    public boolean closed;

    public static void e(MraidAdRenderer renderer) {
        renderer.closed = true;
    }
}
