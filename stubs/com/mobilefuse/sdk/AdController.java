// Stand-in for the MobileFuse SDK's ad controller: it keeps the lifecycle events that reach it.
package com.mobilefuse.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdController {
    public final List<AdLifecycleEvent> events = new ArrayList<>();

    public void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType adType, Map params) throws Throwable {
        events.add(event);
    }

    /** What a full-screen ad tells its controller. */
    public interface FullscreenAdBridge {
        void onAdClosed();
    }
}
