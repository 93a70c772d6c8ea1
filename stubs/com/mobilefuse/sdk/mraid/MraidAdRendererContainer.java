// Stand-in for the MobileFuse SDK's MRAID renderer container: its posted step that removes the rendered ad.
package com.mobilefuse.sdk.mraid;

public class MraidAdRendererContainer {
    public boolean removed;

    public static void d(MraidAdRendererContainer container) {
        container.removed = true;
    }
}
