package app.interstitial

/**
 * Turns impression, click and dismissal callbacks into state changes on the owning interstitial.
 */
internal class InterstitialEventForwarder(
    private val interstitial: PubnativeInterstitial
) : InterstitialListenerBase() {

    override fun onInterstitialImpression() {
        interstitial.changeState(2)
    }

    override fun onInterstitialDismissed() {
        interstitial.changeState(4)
    }

    override fun onInterstitialClick() {
        interstitial.changeState(3)
    }
}
