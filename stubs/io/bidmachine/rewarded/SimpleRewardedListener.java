// Stand-in for BidMachine's rewarded listener.
package io.bidmachine.rewarded;

import io.bidmachine.FullscreenAdListener;

public class SimpleRewardedListener extends FullscreenAdListener<RewardedAd> {
    public void onAdRewarded(RewardedAd ad) {
    }
}
