// Stand-in for BidMachine's interstitial listener.
package io.bidmachine.interstitial;

import io.bidmachine.FullscreenAdListener;

public class SimpleInterstitialListener extends FullscreenAdListener<InterstitialAd> {
}
