/*
 * Forwards the promo ad's show and close callbacks to the interstitial as state changes.
 */
package interstitial

import app.bratazo.AdListener2

internal class InterstitialStateListener(
    private val interstitial: InterstitialAdImpl
) : AdListener2 {

    override fun onShow() {
        interstitial.tryChangeState(3)
    }

    override fun onClose() {
        interstitial.tryChangeState(6)
    }
}
