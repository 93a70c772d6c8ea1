/*
 * Maps AdMob full-screen events onto numeric state changes of the owning interstitial.
 */
package ads.admob2

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AdMobFullScreenCallback(private val owner: AdMobInterstitial) : FullScreenContentCallback() {

    override fun onAdClicked() {
        owner.tryChangeState(5)
    }

    override fun onAdDismissedFullScreenContent() {
        owner.tryChangeState(6)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        // A failure to show moves the owner to state 4 if it still reports ready, and to state 1
        // otherwise.
        if (owner.isReady()) {
            owner.tryChangeState(4)
        } else {
            owner.tryChangeState(1)
        }
    }

    override fun onAdShowedFullScreenContent() {
        owner.tryChangeState(3)
    }

}
