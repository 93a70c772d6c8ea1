// Stand-in for BidMachine's rewarded request.
package io.bidmachine.rewarded;

import io.bidmachine.AdRequest;
import io.bidmachine.PriceFloorParams;

public class RewardedRequest extends AdRequest<RewardedRequest, RewardedRequest.Builder, RewardedAd> {
    RewardedRequest(PriceFloorParams priceFloorParams) {
        super(priceFloorParams);
    }

    public static class Builder extends AdRequest.Builder<RewardedRequest, Builder> {
        @Override
        public RewardedRequest build() {
            return new RewardedRequest(priceFloorParams);
        }
    }
}
