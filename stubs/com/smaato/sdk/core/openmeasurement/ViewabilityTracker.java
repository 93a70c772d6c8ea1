// Stand-in for Smaato's viewability tracker: the ad views it tracks and the impressions it counted.
package com.smaato.sdk.core.openmeasurement;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewabilityTracker {
    public final List<View> adViews = new ArrayList<>();
    public boolean tracking;
    public int impressions;

    public void registerAdView(View view) {
        adViews.add(view);
        tracking = true;
    }

    public void removeAdView(View view) {
        adViews.remove(view);
    }

    public void trackImpression() {
        if (tracking) {
            impressions++;
        }
    }

    public void stopTracking() {
        tracking = false;
        adViews.clear();
    }
}
