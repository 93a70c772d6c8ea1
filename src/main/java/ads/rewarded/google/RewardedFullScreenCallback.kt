package ads.rewarded.google

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedFullScreenCallback(
    private val rewarded: GoogleRewardedImpl
) : FullScreenContentCallback() {

    /**
     * Called when ad is clicked.
     */
    override fun onAdClicked() {
        rewarded.tryChangeState(5)
    }

    /**
     * Called when ad is dismissed.
     */
    override fun onAdDismissedFullScreenContent() {
        rewarded.tryChangeState(7)
    }

    /**
     * Called when there was an error showing the ad.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // The state passed on a show failure depends on isReady at the moment the callback fires.
        if (rewarded.isReady()) {
            rewarded.tryChangeState(4)
        } else {
            rewarded.tryChangeState(1)
        }
    }

    /**
     * Called when ad is shown.
     */
    override fun onAdShowedFullScreenContent() {
        rewarded.tryChangeState(3)
    }
}
