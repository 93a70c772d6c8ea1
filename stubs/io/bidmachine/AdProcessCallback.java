// Stand-in for BidMachine's internal ad process callback: an ad's visibility impression, a failed load and a filled ad.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface AdProcessCallback {
    void processVisibilityTrackerImpression();

    void processLoadFail(BMError error);

    void processFillAd();
}
