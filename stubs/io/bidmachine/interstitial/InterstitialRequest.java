// Stand-in for BidMachine's interstitial request.
package io.bidmachine.interstitial;

import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;

public class InterstitialRequest extends AdRequest<InterstitialRequest, InterstitialRequest.Builder, InterstitialAd> {
    InterstitialRequest(PriceFloorParams priceFloorParams) {
        super(priceFloorParams);
    }

    public static class Builder extends AdRequest.Builder<InterstitialRequest, Builder> {
        @Override
        public InterstitialRequest build() {
            return new InterstitialRequest(priceFloorParams);
        }
    }
}
