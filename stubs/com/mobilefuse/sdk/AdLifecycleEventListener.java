// Stand-in for the MobileFuse SDK's listener of ad lifecycle events.
package com.mobilefuse.sdk;

import java.util.Map;

public interface AdLifecycleEventListener {
    void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType adType, Map params) throws Throwable;
}
