// Stand-in for PubNative HyBid's reporting controller: it keeps the trackers it is given.
package net.pubnative.lite.sdk.analytics;

import java.util.ArrayList;
import java.util.List;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

public class ReportingController {
    public final List<ReportingTracker> trackers = new ArrayList<>();

    public static void a(ReportingController controller, ReportingTracker tracker) {
        controller.trackers.add(tracker);
    }
}
