/*
 * Maps BidMachine interstitial callbacks onto tryChangeState: click to 5, close to 6 whether or
 * not it finished, and impression to 3.
 */
package ads.bidmachine2

import io.bidmachine.interstitial.InterstitialAd
import io.bidmachine.interstitial.SimpleInterstitialListener

internal class BidMachineInterstitialListener(
    private val interstitial: BidMachineInterstitial
) : SimpleInterstitialListener() {

    override fun onAdClicked(ad: InterstitialAd) {
        interstitial.tryChangeState(5)
    }

    override fun onAdClosed(ad: InterstitialAd, finished: Boolean) {
        interstitial.tryChangeState(6)
    }

    override fun onAdImpression(ad: InterstitialAd) {
        interstitial.tryChangeState(3)
    }
}
