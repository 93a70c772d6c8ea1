/*
 * Implements the Google Mobile Ads reward callback: on each call it checks that its owner and the
 * reward item are non-null and then asks the owner to try the state change.
 */
package ads.rewarded.google;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the owning rewarded ad to state 6 once the user earns the reward.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final GoogleRewardedImpl owner;

    public RewardEarnedListener(GoogleRewardedImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onUserEarnedReward(RewardItem it) {
        GoogleRewardedImpl rewarded = owner;
        // Either check throws before the state change if its value is null.
        Intrinsics.checkNotNullParameter(rewarded, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // The reward's type and amount are not read; only the fact that a reward was earned
        // matters here.
        rewarded.tryChangeState(6);
    }
}
