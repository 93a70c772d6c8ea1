/*
 * Turns each full-screen SDK event into a state change on the owning interstitial.
 */
package app.ads.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Forwards full-screen callbacks to the owner as numeric state codes.
 */
class InterstitialCallback(
    val owner: DalvaVelInterstitial,
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        owner.tryChangeState(5)
    }

    override fun onAdDismissedFullScreenContent() {
        owner.tryChangeState(6)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // Which failure code is sent depends on whether the owner still reports ready when the
        // show fails.
        if (owner.isReady()) owner.tryChangeState(4)
        else owner.tryChangeState(1)
    }

    override fun onAdShowedFullScreenContent() {
        owner.tryChangeState(3)
    }
}
