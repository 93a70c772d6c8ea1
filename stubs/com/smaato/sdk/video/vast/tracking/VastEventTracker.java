// Stand-in for Smaato's VAST event tracker: keeps the beacon urls it would send, with the play-head macro filled.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class VastEventTracker {
    public final List<String> sentUrls = new ArrayList<>();
    public final Set<Tracking> tracked = new HashSet<>();

    /** Sends one tracking's url once. */
    public static void b(VastEventTracker tracker, Tracking tracking, PlayerState state) {
        if (tracker.tracked.add(tracking)) {
            a(tracker, state, Collections.singletonList(tracking.url));
        }
    }

    /** Whether the tracking is still to be sent. */
    public static boolean c(VastEventTracker tracker, Tracking tracking) {
        return !tracker.tracked.contains(tracking);
    }

    public static void a(VastEventTracker tracker, PlayerState state, List urls) {
        for (Object url : urls) {
            tracker.sentUrls.add(String.valueOf(url).replace("[CONTENTPLAYHEAD]", String.valueOf(state.offsetMillis)));
        }
    }
}
