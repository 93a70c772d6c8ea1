// Stand-in for Smaato's Open Measurement video tracker and its start lambda.
package com.smaato.sdk.core.openmeasurement;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;

public class OMVideoViewabilityTracker extends ViewabilityTracker {
    public static void b(OMVideoViewabilityTracker tracker, VideoProps props, MediaEvents mediaEvents) {
        mediaEvents.start(props.duration, props.volume);
    }
}
