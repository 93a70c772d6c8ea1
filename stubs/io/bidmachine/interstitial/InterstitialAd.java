// Stand-in for BidMachine's interstitial ad.
package io.bidmachine.interstitial;

import android.content.Context;

import io.bidmachine.FullscreenAd;

public class InterstitialAd extends FullscreenAd<InterstitialAd> {
    public InterstitialAd(Context context) {
    }

    @Override
    protected InterstitialAd self() {
        return this;
    }
}
