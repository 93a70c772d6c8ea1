// Stand-in for Smaato's VAST event tracker: keeps the beacon urls it would send, with the play-head macro filled.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.List;

public final class VastEventTracker {
    public final List<String> sentUrls = new ArrayList<>();

    public static void a(VastEventTracker tracker, PlayerState state, List urls) {
        for (Object url : urls) {
            tracker.sentUrls.add(String.valueOf(url).replace("[CONTENTPLAYHEAD]", String.valueOf(state.offsetMillis)));
        }
    }
}
