// Stand-in base of BidMachine's interstitial and rewarded listeners; every callback does nothing unless overridden.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public abstract class FullscreenAdListener<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdLoadFailed(AdT ad, BMError error) {
    }

    public void onAdImpression(AdT ad) {
    }

    public void onAdShowFailed(AdT ad, BMError error) {
    }

    public void onAdClicked(AdT ad) {
    }

    public void onAdExpired(AdT ad) {
    }

    public void onAdClosed(AdT ad, boolean finished) {
    }
}
