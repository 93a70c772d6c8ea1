/*
 * Turns each full-screen SDK event into a numeric setState call on the adapter. A click,
 * dismissal, show failure or display each leads to its own state.
 */
package ads.rewarded

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class RewardedFullScreenCallback(
    private val listener: RewardedAdAdapter
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        listener.setState(5)
    }

    override fun onAdDismissedFullScreenContent() {
        listener.setState(7)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // A failed show gives one state if the adapter still reports ready, and another otherwise.
        when {
            listener.isReady() -> listener.setState(4)
            else -> listener.setState(1)
        }
    }

    override fun onAdShowedFullScreenContent() {
        listener.setState(3)
    }
}
