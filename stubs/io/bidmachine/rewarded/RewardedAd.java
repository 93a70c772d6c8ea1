// Stand-in for BidMachine's rewarded ad: a show also rewards the user.
package io.bidmachine.rewarded;

import android.content.Context;

import io.bidmachine.FullscreenAd;
import io.bidmachine.FullscreenAdListener;

public class RewardedAd extends FullscreenAd<RewardedAd> {
    public RewardedAd(Context context) {
    }

    @Override
    protected RewardedAd self() {
        return this;
    }

    @Override
    protected void reward(FullscreenAdListener<RewardedAd> listener) {
        if (listener instanceof SimpleRewardedListener) {
            ((SimpleRewardedListener) listener).onAdRewarded(this);
        }
    }
}
