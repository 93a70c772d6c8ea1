// Stand-in for BidMachine's internal ad process callback: an ad's visibility impression and a failed load.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public interface AdProcessCallback {
    void processVisibilityTrackerImpression();

    void processLoadFail(BMError error);
}
