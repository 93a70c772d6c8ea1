// Stand-in for Smaato's Open Measurement source and its view lambdas.
package com.smaato.sdk.core.mvvm.model.om;

import android.view.View;

import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;

public class OMTrackingRemoteSource {
    public static void a(View view, ViewabilityTracker tracker) {
        tracker.registerAdView(view);
    }

    public static void b(View view, ViewabilityTracker tracker) {
        tracker.removeAdView(view);
    }
}
