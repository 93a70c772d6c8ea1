/*
 * Turns impression, click and dismissal callbacks into state-change requests on the owning
 * PubnativeInterstitial.
 */
package app.interstitial

internal class InterstitialEventForwarder(
    private val interstitial: PubnativeInterstitial
) : InterstitialListenerBase() {

    override fun onInterstitialImpression() {
        interstitial.tryChangeState(3)
    }

    override fun onInterstitialDismissed() {
        interstitial.tryChangeState(6)
    }

    override fun onInterstitialClick() {
        interstitial.tryChangeState(5)
    }
}
